// Renamed kotlin-reflect KotlinClassHeader.Kind (gf.a_2): joined to the real enum.
package gf

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
