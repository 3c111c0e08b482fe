package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.model.PowerMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The tap animations of the buddy, launched together on a jump: tag 6 lifts the buddy (an offset
 * in dp, up and back with a bounce), tag 7 stretches it (a scale, out and back).
 */
@Suppress("UNCHECKED_CAST")
class AnimatableTask(
    @JvmField val animatable: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = animatable as Animatable<Float, AnimationVector>
        when (tag) {
            6 -> {
                value.animateTo(-18f, tween(140))
                value.animateTo(0f, spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMedium))
            }
            else -> {
                value.animateTo(1.12f, tween(140))
                value.animateTo(1f, spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMedium))
            }
        }
    }
}

/**
 * Follows the boost switch: switching on shows the SUPER boost in [selection] for a moment and
 * then clears it (unless something else took its place); switching off clears it at once.
 */
class BoostToggleTask(
    @JvmField val enabled: Boolean,
    @JvmField val selection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            selection.value = null
            return
        }
        selection.value = PowerMode.SUPER
        delay(2400L)
        if (selection.value == PowerMode.SUPER) selection.value = null
    }
}
