/*
 * After waiting, clears the focus coin event only if its id still matches, so newer events are
 * kept.
 */
package app.buddy

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun FocusViewModel.refreshStatus(event: FocusCoinEvent, delayMillis: Long) {
    delay(delayMillis)
    _uiState.update { state ->
        if (state.focusCoinEvent?.id == event.id) state.copy(focusCoinEvent = null) else state
    }
}
