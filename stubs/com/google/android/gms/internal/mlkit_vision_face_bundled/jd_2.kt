// Renamed datatransport Logging (mlkit_vision_face_bundled.jd_2; a = Logging.d(tag, message, arg)), R8-moved into this package: hands on to the real class.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import com.google.android.datatransport.runtime.logging.Logging

object jd_2 {
    @JvmStatic
    fun a(tag: String, message: String, arg: Any?) {
        Logging.d(tag, message, arg)
    }
}
