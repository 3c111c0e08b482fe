// Renamed Compose snapping animateDecay (private in androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt): hands on to the real function through its compiler-made accessor.
package snapping

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

object SnapAnimations {
    private val animateDecay by lazy {
        Class.forName("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt").getDeclaredMethod(
            "access\$animateDecay",
            ScrollScope::class.java,
            Float::class.javaPrimitiveType,
            AnimationState::class.java,
            DecayAnimationSpec::class.java,
            Function1::class.java,
            Continuation::class.java,
        ).apply { isAccessible = true }
    }

    /** animateDecay(scope, targetOffset, animationState, decayAnimationSpec, onAnimationStep) lowered: the result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun animateDecay(
        scope: ScrollScope,
        targetOffset: Float,
        animationState: Any?,
        decayAnimationSpec: Any?,
        onAnimationStep: Function1<*, *>,
        continuation: Continuation<*>,
    ): Any? = animateDecay.invoke(null, scope, targetOffset, animationState, decayAnimationSpec, onAnimationStep, continuation)
}
