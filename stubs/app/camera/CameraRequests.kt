// Stand-in for camera2-pipe's camera request queue types that Camera2DeviceManager's prune (copied into ReceiverDispatch case 0) works on (camera-camera2-pipe is not served here; no camera device is rebuilt): only the members the copied code reads.
package app.camera

import app.util2.CameraIdKey
import kotlinx.coroutines.CompletableDeferred

/** CameraRequest: any request in the manager's queue (open, close by id, close all). */
typealias RequestItem = Any

/** The request kind the copied prune moves to the front of the queue, keeping their order. */
class MarkerItem

/** The request-open kind: the camera it opens (signal) and the cameras opened together with it (group). */
class RequestWithCallback(val signal: Signal, val group: List<CameraIdKey>) {
    /** The waiting camera state: its camera id, resolved with a value when the request is dropped or done. */
    class Signal(val cameraId: String) {
        val result: CompletableDeferred<Any?> = CompletableDeferred()

        fun resolve(value: Any?) {
            result.complete(value)
        }
    }
}

/** Camera2DeviceManager: the owner of the queue whose prune the copied code is (bound receiver only). */
class ButtonState

