// Stand-in for camera2-pipe's ActiveCamera (camera-camera2-pipe is not served here): an opened camera, known by its id.
package androidx.camera.camera2.pipe.compat

class ActiveCamera(@JvmField val cameraId: Any?) {
    override fun toString(): String = "ActiveCamera(cameraId=$cameraId)"
}
