package effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect (a LaunchedEffect block, run as (scope, continuation)) that makes [animation] follow [target]:
 * each new target value starts an animation towards it, replacing the one still running.
 */
class AnimationEffect(
    private val target: State<*>,
    private val animation: Animatable<*, *>,
    private val completion: Continuation<*>?,
    private val flags: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val animatable = animation as Animatable<Any?, AnimationVector>
        val effectScope = scope as CoroutineScope
        val body: suspend () -> Unit = {
            snapshotFlow { target.value }.collect { value ->
                effectScope.launch { animatable.animateTo(value) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
