/*
 * Adds the timer settings rows to a LazyListScope when invoked as a function. The selected
 * TimerMode decides which optional rows appear, while the rows always keep a fixed relative order.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.model.FocusCategory
import app.model.TimerMode

class TimerModeContent(
    private val mode: TimerMode,
    private val onModeClick: (TimerMode) -> Unit,
    private val onDurationChange: (Int) -> Unit,
    private val durationMinutes: Int,
    private val isFocusEnabled: Boolean,
    private val categoryState: MutableState<FocusCategory?>,
    private val categoryRepository: FocusCategory
) : (LazyListScope) -> Unit
{

    // For COUNTDOWN this adds five items, for POMODORO four, and for any other mode three. Item
    // keys must stay unique within the list.
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "timer-mode") {
            TimerModeSelector(onModeClick, mode)
        }
        if (mode == TimerMode.POMODORO) {
            scope.item(key = "pomodoro-rhythm") {
                PomodoroRhythmSection()
            }
        }
        if (mode == TimerMode.COUNTDOWN) {
            scope.item(key = "countdown-duration") {
                CountdownDurationPicker(onDurationChange, durationMinutes)
            }
        }
        scope.item(key = "focus-category") {
            FocusCategoryPicker(isFocusEnabled, categoryState, categoryRepository)
        }
        if (mode == TimerMode.COUNTDOWN) {
            scope.item(key = "countdown-footer") {
                CountdownFooter()
            }
        }
        // This item has no key, so it is identified by its position. Its identity shifts whenever
        // the mode adds or removes rows above it.
        scope.item {
            TimerSettingsFooter()
        }
    }

}
