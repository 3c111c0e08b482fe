// Renamed CameraX core names (CameraSelector, Preview, ImageAnalysis, the CameraX instance) and the members the code calls: joined to the real classes; the private fields that R8 inlined into the code are answered through their public counterparts.
package g0

import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.lifecycle.ProcessCameraProvider
import java.util.WeakHashMap
import java.util.concurrent.Executor

/** CameraSelector's constants. */
object r_2 {
    /** DEFAULT_FRONT_CAMERA */
    @JvmField
    val b: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
}

/**
 * The CameraX instance as the code reads it: a is its camera repository, whose c() lists the
 * cameras. CameraX itself is not public, so this view answers from the provider's camera infos.
 */
class v_2(private val provider: ProcessCameraProvider) {
    @JvmField val a: v_2 = this

    /** The cameras known to CameraX. */
    fun c(): List<CameraInfo> = provider.availableCameraInfos
}

/** select(cameras): throws IllegalArgumentException when no camera matches. */
fun CameraSelector.c(cameras: List<CameraInfo>): CameraInfo =
    filter(cameras).firstOrNull() ?: throw IllegalArgumentException("No available camera can be found")

/** Preview: k1_2(config) builds it from its config; y is the default surface-provider executor. */
object k1_2 {
    operator fun invoke(config: PreviewConfig): Preview = Preview.Builder.fromConfig(config).build()

    /** DEFAULT_SURFACE_PROVIDER_EXECUTOR */
    @JvmField
    val y: Executor = CameraXExecutors.mainThreadExecutor()
}

private val surfaceExecutors = WeakHashMap<Preview, Executor>()

/** The executor the next surface provider runs on. */
var Preview.r: Executor?
    get() = synchronized(surfaceExecutors) { surfaceExecutors[this] }
    set(value) {
        synchronized(surfaceExecutors) { if (value == null) surfaceExecutors.remove(this) else surfaceExecutors[this] = value }
    }

/** setSurfaceProvider(provider) on the executor set through r. */
fun Preview.H(provider: Preview.SurfaceProvider?) {
    setSurfaceProvider(r ?: k1_2.y, provider)
}

/** ImageAnalysis: j0_2(config) builds it from its config. */
object j0_2 {
    operator fun invoke(config: ImageAnalysisConfig): ImageAnalysis = ImageAnalysis.Builder.fromConfig(config).build()
}

private class AnalyzerSlot {
    var executor: Executor? = null
}

private val analyzerSlots = WeakHashMap<ImageAnalysis, AnalyzerSlot>()

private val ImageAnalysis.slot: AnalyzerSlot
    get() = synchronized(analyzerSlots) { analyzerSlots.getOrPut(this) { AnalyzerSlot() } }

/** The analysis lock. */
val ImageAnalysis.q: Any
    get() = slot

/**
 * The wrapped analyzer of a running analysis (lock o0, analyzer V, executor b0). The public API
 * sets it through setAnalyzer, so none shows here.
 */
class AnalyzerWrapper {
    @JvmField val o0: Any = Any()
    @JvmField var V: Any? = null
    @JvmField var b0: Executor? = null
}

val ImageAnalysis.r: AnalyzerWrapper?
    get() = null

/** Runs when the first analyzer is set; setAnalyzer does it. */
fun ImageAnalysis.q() {}

/** The executor the next analyzer runs on. */
var ImageAnalysis.s: Executor?
    get() = slot.executor
    set(value) { slot.executor = value }

/** The analyzer: setting it is setAnalyzer(s, analyzer). */
var ImageAnalysis.t: ImageAnalysis.Analyzer?
    get() = null
    set(value) {
        if (value == null) clearAnalyzer() else setAnalyzer(s ?: CameraXExecutors.mainThreadExecutor(), value)
    }
