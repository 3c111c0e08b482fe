// Stand-in for camera2-pipe's RequestCloseAll (camera-camera2-pipe is not served here; no camera device is rebuilt): the close-all request and its completion (a).
package androidx.camera.camera2.pipe.compat

import kotlinx.coroutines.CompletableDeferred

class RequestCloseAll {
    @JvmField
    val a: CompletableDeferred<Unit> = CompletableDeferred()

    override fun toString(): String = "RequestCloseAll"
}
