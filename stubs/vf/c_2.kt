// Renamed kotlin-reflect JvmPrimitiveType statics (vf.c_2): BOOLEAN and b = get(name) hand on to the real enum; d = getPrimitiveType on its values.
package vf

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

object c_2 {
    @JvmField
    val BOOLEAN: JvmPrimitiveType = JvmPrimitiveType.BOOLEAN

    @JvmStatic
    fun b(name: String): JvmPrimitiveType = JvmPrimitiveType.get(name)
}

/** JvmPrimitiveType.getPrimitiveType (d). */
fun JvmPrimitiveType.d(): PrimitiveType = primitiveType
