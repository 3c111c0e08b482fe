// Renamed CameraX resolution-selector names (androidx.camera.core.resolutionselector): joined to the real classes.
package z0

import android.util.Size
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy

/** AspectRatioStrategy's constants. */
object a_2 {
    /** RATIO_4_3_FALLBACK_AUTO_STRATEGY */
    @JvmField
    val a: AspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
}

/** ResolutionStrategy(boundSize, FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER): R8 folded the constant rule away. */
fun c_2(boundSize: Size): ResolutionStrategy =
    ResolutionStrategy(boundSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER)

/** ResolutionSelector with these aspect-ratio and resolution strategies. */
fun b_2(aspectRatio: AspectRatioStrategy, resolution: ResolutionStrategy): ResolutionSelector =
    ResolutionSelector.Builder().setAspectRatioStrategy(aspectRatio).setResolutionStrategy(resolution).build()
