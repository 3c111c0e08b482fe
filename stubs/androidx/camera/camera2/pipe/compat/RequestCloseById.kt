// Stand-in for camera2-pipe's RequestCloseById (camera-camera2-pipe is not served here): the camera id to close (a) and the request's completion (b).
package androidx.camera.camera2.pipe.compat

import kotlinx.coroutines.CompletableDeferred

class RequestCloseById(@JvmField val a: Any?) {
    @JvmField
    val b: CompletableDeferred<Unit> = CompletableDeferred()

    override fun toString(): String = "RequestCloseById($a)"
}
