package app.ui2

import app.model.InventoryItem
import androidx.compose.runtime.MutableState

/**
 * onSelect callback per mode: mode 0 receives the id string directly,
 * other modes receive an [InventoryItem] and pass its id. Both close
 * the panel by setting [visibleState] to false.
 */
class SelectionCallback(
    private val mode: Int,
    private val visibleState: MutableState<Boolean>,
    private val onSelect: (String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a String and any other argument throws. Here onSelect runs before
                // the panel closes.
                val styleId = p1 as String
                onSelect(styleId)
                visibleState.value = false
            }
            else -> {
                // Other modes expect an InventoryItem. The panel closes before onSelect receives
                // the item id.
                val item = p1 as InventoryItem
                visibleState.value = false
                onSelect(item.id)
            }
        }
    }
}
