// Renamed androidx.compose.animation.core.EasingKt (app.render.w_2): `a` FastOutSlowInEasing, `c` LinearEasing (the ripple's 15 ms tween uses LinearEasing), joined to the real easings.
package app.render

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

object w_2 {
    @JvmField val a: Easing = FastOutSlowInEasing

    @JvmField val c: Easing = LinearEasing
}
