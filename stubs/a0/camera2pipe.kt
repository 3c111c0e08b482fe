// camera2-pipe's opening and closing classes under their R8 names (a0.k0_2 Camera2Backend, m2_2 CameraStateOpener, b1_2 AndroidCameraOpener, m_2 AndroidCameraState, l_2 ClosingInfo, a3_2 ClosedReason): the stand-ins in androidx.camera.camera2.pipe.compat (camera-camera2-pipe is not served here).
package a0

typealias k0_2 = androidx.camera.camera2.pipe.compat.Camera2Backend
typealias m2_2 = androidx.camera.camera2.pipe.compat.CameraStateOpener
typealias b1_2 = androidx.camera.camera2.pipe.compat.AndroidCameraOpener
typealias m_2 = androidx.camera.camera2.pipe.compat.AndroidCameraState
typealias l_2 = androidx.camera.camera2.pipe.compat.ClosingInfo
typealias a3_2 = androidx.camera.camera2.pipe.compat.ClosedReason
