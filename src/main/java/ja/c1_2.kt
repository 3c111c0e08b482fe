package ja

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The effect of k1.d_2.c (animateValueAsState): each target sent on [channel] (the latest one when
 * several wait) animates [animatable] with the spec in [specState], then hands the reached value
 * to the finished listener in [listenerState], if any. A new target cancels the running animation
 * through the animatable's own mutex.
 */
@Suppress("UNCHECKED_CAST")
class c1_2(
    private val channel: Channel<Any?>,
    private val animatable: Animatable<Any?, AnimationVector>,
    private val specState: State<Any?>,
    private val listenerState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (target in channel) {
            val newTarget = channel.tryReceive().getOrNull() ?: target
            scope.launch {
                if (newTarget != animatable.targetValue) {
                    animatable.animateTo(newTarget, specState.value as AnimationSpec<Any?>)
                    (listenerState.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
                }
            }
        }
    }
}
