// Renamed CameraX names CameraInfoInternal and CameraCaptureCallback (camera-core impl) and the member the code calls: joined to the real classes.
package m0

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal

/** androidx.camera.core.impl.CameraInfoInternal */
typealias a0_2 = CameraInfoInternal

/** androidx.camera.core.impl.CameraCaptureCallback */
typealias o_2 = CameraCaptureCallback

/** removeSessionCaptureCallback(callback) */
fun CameraInfoInternal.A(callback: CameraCaptureCallback) = removeSessionCaptureCallback(callback)
