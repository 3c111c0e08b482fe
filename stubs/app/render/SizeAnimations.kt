// Renamed androidx.compose.animation.core.AnimateAsStateKt (app.render.SizeAnimations): animateSize is animateDpAsState(target.dp, spec, label) run with the caller's composer (through SizeAnimationCalls).
package app.render

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object SizeAnimations {
    /** animateDpAsState(Dp(target), spec, label) with no finished listener. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateSize(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer): State<Dp> =
        SizeAnimationCalls.animateDp(Dp(target), spec, label, composer) as State<Dp>
}
