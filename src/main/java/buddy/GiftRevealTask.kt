package buddy

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The starter gift's reveal (a LaunchedEffect block, run as (scope, continuation)): the dialog shows, then the
 * gifts turn over one by one, [revealIndex] counting those shown, until all of [items] are.
 */
class GiftRevealTask(
    private val items: List<*>?,
    private val visible: MutableState<Boolean>,
    private val revealIndex: MutableIntState,
    private val completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            visible.value = true
            revealIndex.intValue = 0
            delay(300)
            while (revealIndex.intValue < (items?.size ?: 0)) {
                revealIndex.intValue = revealIndex.intValue + 1
                delay(250)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
