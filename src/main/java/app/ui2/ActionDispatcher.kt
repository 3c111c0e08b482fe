/*
 * Dispatches one callback in two ways, chosen by kind. Kind 0 takes a String id, stores a random
 * one of three fixed numbers in selection, forwards the id and launches StateResetTask.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.model.PowerMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

class ActionDispatcher(
    val onSelect: (Any?) -> Unit,
    val scope: CoroutineScope,
    val selection: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val eventId = p1 as String
                val picked = listOf(1302132, 1302262, 1702084).random(Random.Default)
                selection.value = picked
                onSelect(eventId)
                scope.launch(block = StateResetTask(3, null, selection))
            }
            else -> {
                val enabled = p1 as Boolean
                // Any other kind expects a Boolean. Only true reports PowerMode.SUPER, but
                // BoostToggleTask is launched for both values.
                if (enabled) {
                    onSelect(PowerMode.SUPER)
                }
                scope.launch(block = BoostToggleTask(enabled, selection, null, 2))
            }
        }
    }
}
