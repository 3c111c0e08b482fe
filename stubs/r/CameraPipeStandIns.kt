// Stand-ins for camera2-pipe-integration's internal classes of this package (session config adapter, graph listener entry, pipe factory, presence source; not served here, no camera device is rebuilt): only the members the lambdas R8 merged into the app's code call.
package r

import androidx.camera.core.impl.DeferrableSurface
import java.util.concurrent.atomic.AtomicBoolean

/** The session config adapter: e its validating builder, f its session config, g its surfaces. */
class c0_2 {
    @JvmField
    val e: Lazy<Any?> = lazyOf(null)

    @JvmField
    val f: Lazy<Any?> = lazyOf(null)

    @JvmField
    val g: Lazy<Any?> = lazyOf(emptyList<Any?>())

    /** Reports an invalid surface: nothing to report to without a camera. */
    fun a(surface: DeferrableSurface) {
    }
}

/** A graph listener entry: a its listener, a() its graph. */
class u_2 {
    @JvmField
    val a: Listener = Listener()

    fun a(): Any? = null

    class Listener {
        fun b(graph: Any?, state: Any?) {
        }
    }
}

/** The pipe factory: a its configuration. */
class d_2 {
    @JvmField
    val a: PipeConfig = PipeConfig()

    /** W: the interop configuration; X: the interop callbacks. */
    class PipeConfig {
        @JvmField
        var W: Any? = null

        @JvmField
        var X: Any? = null
    }
}

/** The camera coordinator. */
class c_2

/** The stream configuration map: a its camera metadata. */
class g0_2 {
    @JvmField
    var a: Any? = null
}

/** The camera presence source: c0 whether it is monitoring; d(cameras, cause) publishes a set. */
class a0_2 {
    @JvmField
    val c0: AtomicBoolean = AtomicBoolean(false)

    fun d(cameras: List<*>, cause: Throwable?) {
    }
}
