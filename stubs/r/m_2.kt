// Stand-in for camera-camera2's package-private CaptureCallbackExecutorWrapper (CameraCaptureSessionCompat): only its wrapped callback (a), which the Runnable R8 merged into the app's SuperFocusCameraTask calls.
package r

import android.hardware.camera2.CameraCaptureSession

class m_2(@JvmField val a: CameraCaptureSession.CaptureCallback)
