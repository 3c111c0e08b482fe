package jobs

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine blocks launched by the sheets (run as (scope, continuation)); tag 25 is the starter gift's
 * equip-all after the dialog was dismissed: it marks the sheet as closing and wears the gifts through
 * [action].
 */
class SharedSuspendBlock(
    private val action: Function0<*>,
    private val state: MutableState<Boolean>,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (tag) {
                25 -> {
                    state.value = true
                    action.invoke()
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
