@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package a0

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.buddy.FocusViewModel
import app.buddy.MainViewModel
import app.buddy.SessionSendJob
import app.buddy.runEffect
import app.buddy.uiStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch

/**
 * R8 lambda group of suspend blocks taking two captured values. Tag 23 is the main screen's
 * loading effect (app.buddy.MainScreen, keyed on isBootstrapping): while the app starts, the
 * saved session is restored in the view model's scope; once loaded, a running focus gets its
 * ticker and a running offline focus its watcher back. Tag 12 is a channel flow's producer block
 * (ChannelFlow.collect's produceImpl, as SuspendTask2 id 7 starts it): the flow's collectTo sends
 * its values into the producer.
 */
class m0_2(
    private val first: Any?,
    private val second: Any?,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    /** The blocks with one captured value (tag 12). */
    constructor(first: Any?, completion: Continuation<*>?, tag: Int) : this(first, null, completion, tag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) { producer ->
        if (tag == 12) {
            // The channel flow's collectTo, run in the producer it sends into.
            val collectTo = (first as ChannelFlow<Any?>).collectToFun as suspend (ProducerScope<Any?>) -> Unit
            collectTo(producer as ProducerScope<Any?>)
            return@runEffect
        }
        val viewModel = first as FocusViewModel
        val state = uiStateOf(second as State<*>)
        if (state.isBootstrapping) {
            viewModel.viewModelScope.launch { SessionSendJob(viewModel as MainViewModel).restoreSession() }
        } else {
            if (state.activeFocus != null) viewModel.startTicker()
            if (state.activeOfflineFocus != null) viewModel.startOutcomeWatcher()
        }
    }
}
