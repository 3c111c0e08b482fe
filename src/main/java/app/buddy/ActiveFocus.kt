package app.buddy

import app.core.StoredFocusSession
import app.model.FocusTimerState

/**
 * Running online focus session: stored record plus live elapsed time and timer state.
 */
data class ActiveFocus(
    val stored: StoredFocusSession,
    val elapsedSeconds: Long,
    val timer: FocusTimerState,
    val isSettling: Boolean,
)
