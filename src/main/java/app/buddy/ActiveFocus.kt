package app.buddy

import app.core.StoredFocusSession
import app.model.FocusTimerState

/**
 * Running online focus session: stored record plus live elapsed time and timer state.
 */
data class ActiveFocus(
    @JvmField val stored: StoredFocusSession,
    @JvmField val elapsedSeconds: Long,
    @JvmField val timer: FocusTimerState,
    @JvmField val isSettling: Boolean,
) {
    companion object {
        /**
         * copy() as the lowered Java callers make it: a set bit i of mask keeps field i of focus.
         */
        @JvmStatic
        fun copy(
            focus: ActiveFocus,
            stored: StoredFocusSession?,
            elapsedSeconds: Long,
            timer: FocusTimerState?,
            isSettling: Boolean,
            mask: Int,
        ): ActiveFocus = focus.copy(
            stored = if (mask and 1 != 0) focus.stored else stored!!,
            elapsedSeconds = if (mask and 2 != 0) focus.elapsedSeconds else elapsedSeconds,
            timer = if (mask and 4 != 0) focus.timer else timer!!,
            isSettling = if (mask and 8 != 0) focus.isSettling else isSettling,
        )
    }
}
