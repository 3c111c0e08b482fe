/*
 * Closes a dialog when invoked: kinds 0 and 1 delegate to PixelInfoDialog.close, and any other
 * kind handles the overlay itself.
 */
package app.scene

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogActions(
    private val scope: CoroutineScope,
    private val shownState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val onClose: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> PixelInfoDialog.close(scope, shownState, pendingState, onClose)
            // Closes the good-thing overlay once, then runs the callback after a short delay.
            else -> if (!shownState.value) {
                // Setting shownState first makes a repeated invoke do nothing; the callback then
                // runs after DelayedAction's 180 ms wait.
                shownState.value = true
                pendingState.value = false
                val actionRequest = DelayedAction(onClose, 1)
                scope.launch { actionRequest.run() }
            }
        }
    }
}
