// Renamed androidx.compose.animation.core types (Animatable, AnimationSpec family, SpringSpec, easings, visibility thresholds) and renamed members: joined to the real ones.
package k1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.SpringSpec

/** androidx.compose.animation.core.Animatable (the callers use it without type arguments). */
typealias b_2 = Animatable<Any?, AnimationVector>

/** Animatable.value. */
fun Animatable<*, *>.d(): Any? = value

/** Animatable.internalState. */
@Suppress("UNCHECKED_CAST")
val Animatable<*, *>.c: AnimationState<Any?, AnimationVector>
    get() = AnimationCalls.internalState(this) as AnimationState<Any?, AnimationVector>

/** AnimationSpec. */
typealias i_2 = AnimationSpec<Any?>

/** FiniteAnimationSpec. */
typealias x_2 = FiniteAnimationSpec<Any?>

/** DurationBasedAnimationSpec. */
typealias i1_2 = DurationBasedAnimationSpec<Any?>

/** SpringSpec. */
typealias p0_2 = SpringSpec<Any?>

/** SpringSpec.dampingRatio. */
val SpringSpec<*>.a: Float get() = dampingRatio

/** SpringSpec.stiffness. */
val SpringSpec<*>.b: Float get() = stiffness

/** SpringSpec.visibilityThreshold. */
val SpringSpec<*>.c: Any? get() = visibilityThreshold

/** EasingKt: `a` is LinearEasing (best guess from its one caller). */
object w_2 {
    @JvmField val a: Easing = LinearEasing
}

/** VisibilityThresholdsKt: `a` is the converter-to-threshold map. */
object r1_2 {
    @JvmField val a: Map<*, *> = AnimationCalls.visibilityThresholdMap()
}

/** Animatable.snapTo(targetValue). */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.e(targetValue: Any?) = (this as Animatable<Any?, AnimationVector>).snapTo(targetValue)

/** Animatable.animateTo(targetValue, animationSpec, block) with the initial velocity left to its default. */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.c(targetValue: Any?, animationSpec: AnimationSpec<*>, block: Function1<*, *>? = null) =
    (this as Animatable<Any?, AnimationVector>).animateTo(
        targetValue, animationSpec as AnimationSpec<Any?>,
        block = block?.let { b -> { (b as (Animatable<Any?, AnimationVector>) -> Unit).invoke(this) } },
    )
