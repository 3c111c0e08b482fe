// Renamed ProtoBuf.Package of the Kotlin metadata protobuf (hf.f0_2): joined to kotlin-reflect's copy, the one its metadata readers take.
package hf

typealias f0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Package
