package core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Button actions of the starter gift panel; kind selects the action.
 * 9: "equip all": while no claim runs, marks the claim as started with the items to be worn, then
 * closes the panel (which makes the claim) from the panel's scope.
 */
class ScopedAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val isClaiming: MutableState<Boolean>,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val equippedState: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (isClaiming.value) return
        isClaiming.value = true
        equippedState.value = true
        scope.launch { onDismiss() }
    }
}
