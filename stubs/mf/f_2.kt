// Renamed JvmNameResolver of the Kotlin metadata (mf.f_2): joined to kotlin-reflect's copy, the one its readers make.
package mf

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolver
