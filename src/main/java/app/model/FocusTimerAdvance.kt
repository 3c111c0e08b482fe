package app.model

/**
 * The next timer state, with flags marking whether that step entered break or focus.
 */
data class FocusTimerAdvance(
    val state: FocusTimerState,
    val enteredBreak: Boolean,
    val enteredFocus: Boolean,
)
