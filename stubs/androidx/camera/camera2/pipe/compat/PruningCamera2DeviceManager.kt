// Stand-in for camera2-pipe's PruningCamera2DeviceManager (camera-camera2-pipe is not served here): only its request queue (e), whose channel (Z) takes the camera requests.
package androidx.camera.camera2.pipe.compat

import kotlinx.coroutines.channels.Channel

class PruningCamera2DeviceManager {
    /** PruningProcessingQueue: the unlimited channel the requests are sent to. */
    class RequestQueue {
        @JvmField
        val Z: Channel<Any?> = Channel(Channel.UNLIMITED)
    }

    @JvmField
    val e: RequestQueue = RequestQueue()

    /** Its threads (a): a.a.h is the shutdown signal that Camera2Backend#shutdownAsync completes. */
    class Shutdown {
        @JvmField
        val h: kotlinx.coroutines.CompletableDeferred<Any?> = kotlinx.coroutines.CompletableDeferred()
    }

    class Threads {
        @JvmField
        val a: Shutdown = Shutdown()
    }

    @JvmField
    val a: Threads = Threads()
}
