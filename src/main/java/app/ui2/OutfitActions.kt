package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.InventoryItem

/** The outfit preview's previous (kind 0) and next (kind 1) actions: the pager's own steps. */
typealias OutfitPreviewAction = PagerNavigationAction

/** Select in the outfit preview: marks [item] as pending and asks for it by id. */
class ItemSelectAction(
    private val item: InventoryItem,
    private val onSelect: (String) -> Unit,
    private val pending: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        pending.value = item.id
        onSelect(item.id)
    }
}

/**
 * A slot tapped in the outfit preview: the slot becomes the chosen one and goes to [onItemClick] while the
 * list holds fewer than [count] entries; with the list full the slot is kept as the refused one instead.
 */
class ItemClickHandler(
    private val items: List<Any>,
    private val count: Int,
    private val onItemClick: (String) -> Unit,
    private val chosen: MutableState<Any?>,
    private val refused: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(slot: Any?) {
        if (items.size < count) {
            chosen.value = slot
            refused.value = null
            onItemClick(slot.toString())
        } else {
            refused.value = slot
        }
    }
}

/**
 * Confirm in the outfit preview: [item] becomes the confirmed one with the preview's chosen value, and the
 * preview states go back to rest (the page list stays).
 */
class ItemConfirmAction(
    private val item: InventoryItem,
    private val chosenValue: MutableState<Any?>,
    private val preview: MutableState<Any?>,
    private val list: MutableState<Any?>,
    private val index: MutableIntState,
    private val pending: MutableState<Any?>,
    private val refused: MutableState<Any?>,
    private val confirmedItem: MutableState<Any?>,
    private val confirmedValue: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        confirmedItem.value = item
        confirmedValue.value = chosenValue.value
        OutfitScreenKt.clear(chosenValue)
        OutfitScreenKt.clear(preview)
        index.intValue = 0
        OutfitScreenKt.clear(pending)
        OutfitScreenKt.clear(refused)
    }
}
