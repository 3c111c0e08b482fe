/*
 * Pairs the timer's new state with flags for entering a break or a focus phase.
 */
package app.model

data class FocusTimerAdvance(
    @JvmField
    val state: FocusTimerState,
    @JvmField
    val enteredBreak: Boolean,
    val enteredFocus: Boolean,
)
