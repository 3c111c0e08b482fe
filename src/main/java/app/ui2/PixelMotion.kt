package app.ui2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The pixel screens' transition easing. */
object PixelMotion {
    @JvmField val easing: Easing = FastOutSlowInEasing
}
