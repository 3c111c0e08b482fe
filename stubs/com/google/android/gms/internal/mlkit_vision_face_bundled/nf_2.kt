// Renamed kotlin-reflect capitalizeAsciiOnly (mlkit_vision_face_bundled.nf_2.a), R8-moved into this package: hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

object nf_2 {
    @JvmStatic
    fun a(text: String): String = CapitalizeDecapitalizeKt.capitalizeAsciiOnly(text)
}
