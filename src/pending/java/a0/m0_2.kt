package a0

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.buddy.FocusViewModel
import app.buddy.MainViewModel
import app.buddy.SessionSendJob
import app.buddy.runEffect
import app.buddy.uiStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * R8 lambda group of suspend blocks taking two captured values. Tag 23 is the main screen's
 * loading effect (app.buddy.MainScreen, keyed on isBootstrapping): while the app starts, the
 * saved session is restored in the view model's scope; once loaded, a running focus gets its
 * ticker and a running offline focus its watcher back.
 */
class m0_2(
    private val first: Any?,
    private val second: Any?,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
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
