// Renamed CameraX Logger (androidx.camera.core.Logger), which R8 moved into this package together with camera2-pipe's log check: hands on to the real Logger and android.util.Log.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.util.Log
import androidx.camera.core.Logger

object uc_2 {
    /** Logger.d(tag, message) */
    @JvmStatic
    fun a(tag: String, message: String) = Logger.d(tag, message)

    /** Log.isLoggable(tag, level): camera2-pipe's check before it logs under "CXCP". */
    @JvmStatic
    fun e(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)

    /** Logger.w(tag, message, cause) */
    @JvmStatic
    fun g(tag: String, message: String, cause: Throwable) = Logger.w(tag, message, cause)
}
