package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import scene.PixelButton

/** One choice under the immersive scene's prompt: its label and what choosing it does. */
class SeatAction(val label: String, val onSelect: () -> Unit)

/**
 * The choices under the immersive prompt (AnimatedMessageContent). Closed, only the selected one
 * shows and a tap opens the list; choosing one keeps its index in [selectionState], closes the list
 * and runs it. No actions show nothing.
 */
@Composable
fun SeatActionList(actions: List<SeatAction>?, selectionState: MutableState<Int>, expandedState: MutableState<Boolean>) {
    if (actions.isNullOrEmpty()) return
    val selected = selectionState.value.coerceIn(0, actions.size - 1)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!expandedState.value) {
            PixelButton(onClick = { expandedState.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text(actions[selected].label, color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
            }
        } else {
            actions.forEachIndexed { index, action ->
                PixelButton(
                    onClick = {
                        selectionState.value = index
                        expandedState.value = false
                        action.onSelect()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = if (index == selected) AppTheme.highlightColor else AppTheme.buttonColor,
                ) {
                    Text(action.label, color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
                }
            }
        }
    }
}
