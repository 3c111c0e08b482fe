package app.suspend

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8 lambda group of the press animations (app.ui2.StartupAction case 0): tag 3 bounces the start button's
 * [scale] once it has started the focus, up when [grow] and down otherwise, then back to 1.
 */
class AnimateLambda(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val grow: Boolean,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(if (grow) 1.12f else 0.9f, tween(120))
        scale.animateTo(1f, tween(180))
    }
}
