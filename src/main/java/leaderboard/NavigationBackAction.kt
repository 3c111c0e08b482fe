package leaderboard

import androidx.compose.runtime.MutableState

class NavigationBackAction(
    private val variant: Int,
    private val onDismiss: () -> Unit,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() = when (variant) {
        // Close the open layer first; only dismiss when nothing is open.
        3, 4 -> {
            if (state.value == null) onDismiss() else {
                // Clearing the layer consumes this back press, so onDismiss is not called.
                state.value = null
                Unit
            }
        }
        else -> {
            // Other variants hand both arguments to back.
            back(onDismiss, state)
        }
    }
}
