// Stand-ins for camera-camera2-pipe-integration's internal classes (UseCaseCamera, its request and surface managers and still-capture control; logged under "CXCP") that the lambdas R8 merged into the app's code reach: no registry here serves camera2-pipe, and no camera device is rebuilt. Only the called members, each doing what it can without a camera.
package w

import android.view.Surface
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

/** A closed-or-not flag: b() reads it. */
class ClosedFlag {
    private val closed = AtomicBoolean(false)

    fun b(): Boolean = closed.get()

    fun close() = closed.set(true)
}

/** A capture request handed to the camera. */
class a_2

/** The camera interop configuration. */
class i_2

/** A still-capture request waiting for a camera. */
class j0_2

/** The UseCaseCamera owner (c: what it closes; k(owner): its request control). */
class u_2 {
    @JvmField
    var c: AutoCloseable? = null

    private val control = RequestControl()

    /** The request control: each request completes at once, as there is no camera to send it to. */
    class RequestControl {
        fun b(data: LinkedHashSet<*>, enabled: Boolean): Deferred<Any?> = CompletableDeferred(Unit)

        fun c(request: a_2, config: Map<Any?, Any?>): Deferred<Any?> = CompletableDeferred(Unit)

        fun d(config: Map<Any?, Any?>, options: Config): Deferred<Any?> = CompletableDeferred(Unit)

        fun h(index: Int): Deferred<Any?> = CompletableDeferred(Unit)
    }

    companion object {
        @JvmStatic
        fun k(owner: u_2): RequestControl = owner.control
    }
}

/** The UseCaseCamera: e(continuation) tells whether it is ready for requests. */
class v0_2 {
    fun e(continuation: Continuation<*>): Any? = false
}

/** The still-capture request control: c its lock, d the current camera, e the queued requests. */
class l0_2 {
    @JvmField
    val c: Mutex = Mutex()

    @JvmField
    var d: v0_2? = null

    @JvmField
    val e: Queue<j0_2?> = LinkedList()

    companion object {
        /** Submits the request to the camera; the submission is complete at once. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(control: l0_2, request: j0_2?, camera: v0_2, continuation: Continuation<*>): Any? {
            (continuation as Continuation<Any?>).resume(CompletableDeferred(Unit))
            return COROUTINE_SUSPENDED
        }
    }
}

/** The UseCaseSurfaceManager. */
class l1_2 {
    @JvmField
    val a: Threads = Threads()

    @JvmField
    val c: Outputs = Outputs()

    /** The lock of the fields below. */
    @JvmField
    val e: Any = Any()

    /** The surface setup job. */
    @JvmField
    var f: Any? = null

    /** The surfaces in use, with their deferrable surfaces. */
    @JvmField
    var h: Map<*, *>? = null

    /** The stop job. */
    @JvmField
    var i: Any? = null

    class Threads {
        @JvmField
        val a: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /** The graph's output map: e(streamId, surface, graph) records a surface for a stream. */
    class Outputs {
        fun e(streamId: Int, surface: DeferrableSurface, graph: d0.b_2) {
        }
    }

    companion object {
        /** The surfaces of the deferrable surfaces, each waited for at most timeoutMillis. */
        @JvmStatic
        fun a(manager: l1_2, deferrables: List<*>, timeoutMillis: Long, continuation: Continuation<*>): Any? =
            deferrables.map { (it as DeferrableSurface).surface.get(timeoutMillis, TimeUnit.MILLISECONDS) as Surface? }

        /** Starts tracking the surfaces in use: nothing to track without a camera. */
        @JvmStatic
        fun b(manager: l1_2) {
        }
    }
}

/** The UseCaseCamera's parts: h its closed flag, a the graph container, i the surface manager, j the session config adapter. */
class s0_2 {
    @JvmField
    val h: ClosedFlag = ClosedFlag()

    @JvmField
    val a: GraphContainer = GraphContainer()

    @JvmField
    val i: Lazy<l1_2> = lazy { l1_2() }

    @JvmField
    val j: Lazy<r.c0_2> = lazy { r.c0_2() }

    class GraphContainer {
        private val graph = d0.b_2()

        /** The current graph's holder. */
        @JvmField
        val c: Holder = Holder()

        @JvmField
        val b: GraphState = GraphState()

        /** The stream of each use case's surface. */
        @JvmField
        val f: Lazy<Any?> = lazyOf(emptyMap<Any?, Any?>())

        fun a(): d0.b_2 = graph

        /** The streams of the given surfaces: none without a camera. */
        fun b(surfaces: List<*>): List<Any?> = emptyList()
    }

    class Holder {
        @JvmField
        var b: Any? = null
    }

    /** The graph state: a its lock, d the graph, e the camera state. */
    class GraphState {
        @JvmField
        val a: Any = Any()

        @JvmField
        var d: Any? = null

        @JvmField
        var e: Any? = null

        fun c(state: Any?, cause: Any?) {
            e = state
        }
    }
}

/** The completion handler that logs the surface setup's end. */
object r0_2 {
    @JvmField
    val V: (Throwable?) -> Unit = {}
}

/** The request listeners' holder: d its lock, f the listeners. */
class i0_2 {
    @JvmField
    val d: Any = Any()

    @JvmField
    val f: MutableList<Any?> = ArrayList()
}

/** The job tracker: k its lock, w_3 the jobs. */
class i1_2 {
    @JvmField
    val k: Any = Any()

    @JvmField
    val w_3: MutableCollection<Any?> = ArrayList()
}
