// Invented names for androidx.compose.animation(.core) in package animation (AnimationSpecKt tween/spring, animateFloatAsState, Animatable, AnimationState, easings, scopes): hand on to the real library.
package animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import k1.AnimationCalls

/** AnimationSpecKt. */
object AnimationSpecs {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> = k1.c_2.p(durationMillis, mask, easing)
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        k1.c_2.o(dampingRatio, stiffness, visibilityThreshold, mask)
}

/** AnimationSpecKt. */
object MotionSpecs {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> = k1.c_2.p(durationMillis, mask, easing)
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        k1.c_2.o(dampingRatio, stiffness, visibilityThreshold, mask)
}

/** AnimateAsStateKt. */
object FloatAnimations {
    /** animateFloatAsState(targetValue, animationSpec, label). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animate(targetValue: Float, spec: androidx.compose.animation.core.AnimationSpec<*>, label: String, composer: Composer, changed: Int): State<Float> =
        AnimationCalls.animateFloatAsState(targetValue, spec, label, composer, changed) as State<Float>
}

/** CubicBezierEasing. */
typealias CubicEasing = CubicBezierEasing

/** Animatable. */
typealias AnimatedValue<T, V> = Animatable<T, V>

/** Animatable$default(initialValue, typeConverter, visibilityThreshold, label): mask bit 8 drops the label. */
fun <T, V : AnimationVector> AnimatedValue(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?, mask: Int): Animatable<T, V> =
    Animatable(initialValue, typeConverter, visibilityThreshold)

/** AnimationStateKt. */
object AnimationStates {
    /** AnimationState$default(initialValue, initialVelocity). */
    @JvmStatic fun create(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        androidx.compose.animation.core.AnimationState(initialValue, initialVelocity)
}

/** DecayAnimationSpec. */
typealias DecaySpec = DecayAnimationSpec<Float>

/** AnimationConstants. */
typealias AnimationConstants = androidx.compose.animation.core.AnimationConstants

/** AnimatedVisibilityScope. */
typealias VisibilityScope = AnimatedVisibilityScope

/** Animatable.internalState. */
@Suppress("UNCHECKED_CAST")
val Animatable<*, *>.animationState: AnimationState<Any?, AnimationVector>
    get() = AnimationCalls.internalState(this) as AnimationState<Any?, AnimationVector>

/** Animatable.value. */
fun Animatable<*, *>.currentValue(): Any? = value
