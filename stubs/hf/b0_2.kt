// Renamed ProtoBuf.Class of the Kotlin metadata protobuf (hf.b0_2; l0 = typeTable): joined to kotlin-reflect's copy, the one its metadata readers take.
package hf

typealias b0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class

/** The class's type table. */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.l0: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable
    get() = typeTable
