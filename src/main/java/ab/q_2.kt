package ab

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.buddy.runEffect
import app.buddy.uiStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.ui2.loadFrames

/**
 * R8 lambda group of suspend blocks taking three captured values. Tag 3 writes a session to the
 * settings (see invoke). Tag 4 is the main screen's
 * paywall request effect (app.buddy.MainScreen, keyed on paywallRequestId): a request id not yet
 * handled is marked handled and opens the paywall. Tag 5 loads the [third] stance frames of the
 * character wearing the item ids in [first] from the sprite assets in [second] (app.ui2.LoadDataCoroutine).
 */
class q_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = if (tag == 3) {
        // Tag 3: the session store's write (app.holder.TaggedHolder.storeEntry) on the settings
        // dispatcher: the encoded session under its key.
        (first as h2.m_2).W.putString(second as String, third as String)
    } else if (tag == 5) {
        (suspend { (second as app.tiles.TileLoader).loadFrames(first as List<*>, third as String) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    } else runEffect(scope, continuation) {
        val requestId = uiStateOf(first as State<*>).paywallRequestId
        val handled = second as MutableState<Any?>
        if (requestId != 0L && requestId != handled.value) {
            handled.value = requestId
            (third as MutableState<Any?>).value = true
        }
    }
}
