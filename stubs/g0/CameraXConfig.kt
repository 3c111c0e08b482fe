// Renamed CameraX core names CameraXConfig and CameraControl.OperationCanceledException: joined to the real classes.
package g0

typealias y_2 = androidx.camera.core.CameraXConfig

typealias x1_2 = androidx.camera.core.CameraControl.OperationCanceledException
