// Renamed kotlin.reflect.jvm.internal ReflectClassUtil (s1_2; a = Method.signature): name plus JVM descriptor of a method.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import java.lang.reflect.Method

object s1_2 {
    /** method.name + "(" + parameter descriptors + ")" + return descriptor. */
    @JvmStatic
    fun a(method: Method): String =
        method.name + method.parameterTypes.joinToString("", "(", ")") { desc(it) } + desc(method.returnType)

    fun desc(type: Class<*>): String = when {
        type == Void.TYPE -> "V"
        type.isArray -> "[" + desc(type.componentType)
        type == Integer.TYPE -> "I"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}
