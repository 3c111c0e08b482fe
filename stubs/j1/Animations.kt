// Renamed androidx.compose.animation names (EnterExitTransitionKt, AnimatedVisibilityKt, AnimatedContentKt, ContentTransform, scopes): hand on to the real ones.
package j1

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** EnterExitTransitionKt. */
@Suppress("UNCHECKED_CAST")
object k0_2 {
    /** The caller's spec, or the library's default spring(stiffness = StiffnessMediumLow) when mask bit 1 is set or it is null. */
    private fun specOr(spec: FiniteAnimationSpec<*>?, mask: Int): FiniteAnimationSpec<Float> =
        if (mask and 1 != 0 || spec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec as FiniteAnimationSpec<Float>

    /** fadeIn$default(spec, initialAlpha): mask bit 2 drops initialAlpha. */
    @JvmStatic fun a(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition = fadeIn(specOr(spec, mask))
    @JvmStatic fun a(spec: FiniteAnimationSpec<*>?, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(specOr(spec, mask), if (mask and 2 != 0) 0f else initialAlpha)

    /** fadeOut$default(spec, targetAlpha): mask bit 2 drops targetAlpha. */
    @JvmStatic fun b(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition = fadeOut(specOr(spec, mask))

    /** scaleIn$default(spec, initialScale, transformOrigin): mask bit 2 drops initialScale, 4 the origin. */
    @JvmStatic fun c(spec: FiniteAnimationSpec<*>?, initialScale: Float, mask: Int): EnterTransition =
        scaleIn(specOr(spec, mask), if (mask and 2 != 0) 0f else initialScale)

    /** scaleOut$default(spec) with targetScale and origin left to their defaults. */
    @JvmStatic fun d(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition = scaleOut(specOr(spec, mask))
}

/** EnterTransition.plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** EnterTransition.None holder. */
object p0_2 {
    @JvmField val b: EnterTransition = EnterTransition.None
}

/** ExitTransition.None holder. */
object q0_2 {
    @JvmField val b: ExitTransition = ExitTransition.None
}

/** AnimatedVisibilityKt. */
object x_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        AnimationUiCalls.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)
    }
}

/** AnimatedVisibilityScope. */
typealias y_2 = AnimatedVisibilityScope

/** AnimatedContentTransitionScope. */
typealias r_2 = AnimatedContentTransitionScope<Any?>

/** AnimatedContentTransitionScope.initialState. */
fun AnimatedContentTransitionScope<*>.a(): Any? = initialState

/** AnimatedContentTransitionScope.targetState. */
fun AnimatedContentTransitionScope<*>.c(): Any? = targetState

/** ContentTransform. */
typealias c0_2 = ContentTransform

/** ContentTransform(enter, exit) as `enter togetherWith exit`. */
fun c0_2(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

/** AnimatedContentKt: `b` is touched only to load the class. */
object i_2 {
    @JvmField val b: Any = Unit

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    @JvmStatic fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String?,
        contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        AnimationUiCalls.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults)
    }
}
