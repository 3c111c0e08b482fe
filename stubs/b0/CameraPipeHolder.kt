// Stand-in for the camera2-pipe-integration class R8 named b0.a_2, used two ways by the app's merged code: the app component builder (V context, W thread config, X CameraPipe, Y interop callbacks, Z camera coordinator, a0_3 CameraXConfig) and PruningProcessingQueue (Z its signal channel, a0_3 its pending items, a(queue, failure) its cleanup). Not served here; no camera device is rebuilt.
package b0

import kotlinx.coroutines.channels.SendChannel

class a_2 {
    @JvmField
    var V: Any? = null

    @JvmField
    var W: Any? = null

    @JvmField
    var X: Any? = null

    @JvmField
    var Y: Any? = null

    @JvmField
    var Z: Any? = null

    @JvmField
    var a0_3: Any? = ArrayDeque<Any?>()

    companion object {
        /** PruningProcessingQueue's cleanup: closes the signal channel and drops the items left. */
        @JvmStatic
        fun a(queue: a_2, failure: Throwable?) {
            (queue.Z as? SendChannel<*>)?.close(failure)
            (queue.a0_3 as? ArrayDeque<*>)?.clear()
        }
    }
}
