// Stand-in for ML Kit's face detector (FaceDetectorImpl, its factory and detection task; no registry serves ML Kit here): it finds no face unless a test feeds some through g_2.feed.
package ga

import ca.a_2 as InputImage
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** The detection task: answers each image with the faces fed by a test, else with none. */
class g_2(@JvmField val options: ea.d_2) {
    fun detect(image: InputImage): List<ea.a_2> = fed

    companion object {
        @Volatile
        private var fed: List<ea.a_2> = emptyList()

        /** For tests: the faces every later detection reports (empty: no face). */
        @JvmStatic
        fun feed(faces: List<ea.a_2>) {
            fed = faces.toList()
        }
    }
}

/** The detector's component: a makes the detection task for options, b picks its executor. */
class d_2 {
    @JvmField val a: Tasks = Tasks()
    @JvmField val b: Executor = Executor { it.run() }

    class Tasks {
        /** get(options) */
        fun D0(options: ea.d_2): Any = g_2(options)
    }
}

/** Runs a detection call on an executor and completes its Task. */
class TaskRunner {
    fun <T> a(executor: Executor, call: Callable<T>, token: CancellationToken): Task<T> {
        val source = TaskCompletionSource<T>(token)
        executor.execute {
            try {
                source.trySetResult(call.call())
            } catch (e: Exception) {
                source.trySetException(e)
            }
        }
        return source.task
    }
}

/** The cancellation source whose token (V) the detector passes with each call. */
class TokenHolder {
    private val source = CancellationTokenSource()
    @JvmField val V: CancellationToken = source.token

    fun cancel() = source.cancel()
}

/**
 * The face detector (FaceDetectorImpl): V is set once closed, W runs detection calls, X holds the
 * cancellation token, Y is the executor the calls run on.
 */
class a_2(@JvmField val task: g_2, executor: Executor, @JvmField val options: ea.d_2) : java.io.Closeable {
    @JvmField val V: AtomicBoolean = AtomicBoolean(false)
    @JvmField val W: TaskRunner = TaskRunner()
    @JvmField val X: TokenHolder = TokenHolder()
    @JvmField val Y: Executor = executor

    override fun close() {
        if (V.compareAndSet(false, true)) X.cancel()
    }
}
