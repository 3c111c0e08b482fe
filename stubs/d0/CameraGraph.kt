// Stand-in for camera2-pipe's CameraGraph (not served here; no camera device is rebuilt): only the members the lambdas R8 merged into the app's code call.
package d0

import android.view.Surface

class b_2 {
    /** The closed flag. */
    @JvmField
    val j0: w.ClosedFlag = w.ClosedFlag()

    /** The graph listener. */
    @JvmField
    val W: Listener = Listener()

    /** The graph controller. */
    @JvmField
    val Z: Controller = Controller()

    /** Sets the surface of a stream: there is no camera to give it to. */
    fun i(streamId: Int, surface: Surface?) {
    }

    /** d: the graph state; c: the listeners. */
    class Listener {
        @JvmField
        val d: State = State()

        @JvmField
        val c: List<Any?> = emptyList()
    }

    class State {
        @Volatile
        var value: Any? = null

        fun l(state: Any?) {
            value = state
        }
    }

    /** q: its lock; f(): starts the graph, a no-op without a camera. */
    class Controller {
        @JvmField
        val q: Any = Any()

        fun f() {
        }
    }
}
