// Renamed CameraX config and surface names (camera-core impl: ImageOutputConfig, OptionsBundle, PreviewConfig, ImageAnalysisConfig, DeferrableSurface) and their members: joined to the real classes.
package m0

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.resolutionselector.ResolutionSelector

/** ImageOutputConfig's statics. */
object b1_2 {
    /** validateConfig(config) */
    @JvmStatic
    fun q(config: ImageOutputConfig) = ImageOutputConfig.validateConfig(config)

    /** OPTION_RESOLUTION_SELECTOR */
    @JvmField
    val u: Config.Option<ResolutionSelector> = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR
}

/** OptionsBundle's statics. */
object o1_2 {
    /** from(config) */
    @JvmStatic
    fun u(config: Config): OptionsBundle = OptionsBundle.from(config)
}

/** new PreviewConfig(bundle) */
fun p1_2(config: OptionsBundle): PreviewConfig = PreviewConfig(config)

/** ImageAnalysisConfig: y0_2(bundle) makes one; W is OPTION_BACKPRESSURE_STRATEGY. */
object y0_2 {
    operator fun invoke(config: OptionsBundle): ImageAnalysisConfig = ImageAnalysisConfig(config)

    @JvmField
    val W: Config.Option<Int> = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY
}

/** DeferrableSurface */
typealias u0 = androidx.camera.core.impl.DeferrableSurface

/** DeferrableSurface.decrementUseCount under its renamed name: a finished session lets go of each surface. */
fun u0.b() = decrementUseCount()
