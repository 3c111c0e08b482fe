// Renamed androidx.compose.animation.core top-level functions merged by R8 (AnimationSpecKt tween/spring, VectorConvertersKt, SuspendAnimationKt): hand on to the real ones.
package k1

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Spring
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
object c_2 {
    /** Dp.VectorConverter. */
    @JvmField val l: TwoWayConverter<Any?, AnimationVector> = Dp.VectorConverter as TwoWayConverter<Any?, AnimationVector>

    /** Float.VectorConverter. */
    @JvmField val j_2: TwoWayConverter<Any?, AnimationVector> = Float.VectorConverter as TwoWayConverter<Any?, AnimationVector>

    /** tween$default(durationMillis, easing) with no delay: mask bit 4 drops the easing. */
    @JvmStatic fun p(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** spring$default(dampingRatio, stiffness, visibilityThreshold): mask bits 1, 2, 4 drop them. */
    @JvmStatic fun o(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** The coroutine context's animation duration scale. */
    @JvmStatic fun l(context: CoroutineContext): Float = AnimationCalls.durationScale(context)

    /** updateState(animationScope, animationState). */
    @JvmStatic fun q(scope: AnimationScope<*, *>, state: AnimationState<*, *>) {
        AnimationCalls.updateState(scope, state)
    }
}
