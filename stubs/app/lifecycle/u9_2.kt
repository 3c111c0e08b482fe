// Stand-in for camera2-pipe's CameraError.from(throwable) under its R8 name app.lifecycle.u9_2 (camera-camera2-pipe is not served here): the CameraError code (z.i_2's value) for an exception thrown while opening a camera.
package app.lifecycle

import android.hardware.camera2.CameraAccessException

object u9_2 {
    private const val ERROR_UNDETERMINED = 0
    private const val ERROR_CAMERA_IN_USE = 1
    private const val ERROR_CAMERA_LIMIT_EXCEEDED = 2
    private const val ERROR_CAMERA_DISABLED = 3
    private const val ERROR_CAMERA_DEVICE = 4
    private const val ERROR_CAMERA_DISCONNECTED = 6
    private const val ERROR_ILLEGAL_ARGUMENT_EXCEPTION = 7
    private const val ERROR_SECURITY_EXCEPTION = 8
    private const val ERROR_UNKNOWN_EXCEPTION = 11

    /** CameraError.from(throwable) as its Int value. */
    @JvmStatic
    fun a(throwable: Throwable): Int = when (throwable) {
        is CameraAccessException -> when (throwable.reason) {
            CameraAccessException.CAMERA_IN_USE -> ERROR_CAMERA_IN_USE
            CameraAccessException.MAX_CAMERAS_IN_USE -> ERROR_CAMERA_LIMIT_EXCEEDED
            CameraAccessException.CAMERA_DISABLED -> ERROR_CAMERA_DISABLED
            CameraAccessException.CAMERA_ERROR -> ERROR_CAMERA_DEVICE
            CameraAccessException.CAMERA_DISCONNECTED -> ERROR_CAMERA_DISCONNECTED
            else -> ERROR_UNDETERMINED
        }
        is IllegalArgumentException -> ERROR_ILLEGAL_ARGUMENT_EXCEPTION
        is SecurityException -> ERROR_SECURITY_EXCEPTION
        else -> ERROR_UNKNOWN_EXCEPTION
    }
}
