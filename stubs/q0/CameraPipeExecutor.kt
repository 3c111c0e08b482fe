// Stand-in for camera2-pipe's camera executor wrapper (not served here, no camera device is rebuilt): runs each task on the executor it wraps.
package q0

import java.util.concurrent.Executor

class h_2(@JvmField val a: Executor) : Executor {
    override fun execute(command: Runnable) {
        a.execute(command)
    }
}
