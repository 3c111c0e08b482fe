// Stand-in for camera2-pipe's RequestClose (camera-camera2-pipe is not served here): the request to close one active camera (a).
package androidx.camera.camera2.pipe.compat

data class RequestClose(@JvmField val a: ActiveCamera)
