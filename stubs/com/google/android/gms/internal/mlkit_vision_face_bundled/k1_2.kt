// Renamed kotlin.reflect.jvm.internal.JvmFunctionSignature (k1_2; a = asString): the base of the app's copied signature classes.
package com.google.android.gms.internal.mlkit_vision_face_bundled

abstract class k1_2 {
    /** The JVM signature as a string. */
    abstract fun a(): String
}
