// Renamed androidx.compose.animation.EnterExitTransitionKt (transitions.Transitions): fadeIn/scaleIn/fadeOut with R8's default mask, handing on as j1.k0_2 (the same class's R8 name) does.
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

object Transitions {
    /** fadeIn$default(spec, initialAlpha): mask bit 1 drops the spec, 2 initialAlpha. */
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition = j1.k0_2.a(spec, mask)

    /** scaleIn$default(spec, initialScale, transformOrigin): mask bit 2 drops initialScale, 4 the origin. */
    @JvmStatic fun scaleIn(spec: FiniteAnimationSpec<*>?, initialScale: Float, mask: Int): EnterTransition =
        j1.k0_2.c(spec, initialScale, mask)

    /** fadeOut$default(spec, targetAlpha): mask bit 1 drops the spec, 2 targetAlpha. */
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition = j1.k0_2.b(spec, mask)
}
