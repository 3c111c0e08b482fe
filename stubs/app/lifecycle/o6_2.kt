// Renamed JvmExtensionNodesKt (kotlin-metadata-jvm, shaded in kotlin-reflect): `b` is KmProperty.jvm, and `a` its JvmPropertyExtension.jvmFlags; hands on to the real ones.
package app.lifecycle

import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmPropertyExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmExtensionNodesKt

object o6_2 {
    @JvmStatic fun b(property: KmProperty): JvmPropertyExtension = JvmExtensionNodesKt.getJvm(property)
}

/** JvmPropertyExtension.jvmFlags. */
var JvmPropertyExtension.a: Int
    get() = jvmFlags
    set(value) { jvmFlags = value }
