package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Closes the inventory detail view: its selection states cleared as OutfitScreenKt.clearSelection does. */
@Suppress("UNCHECKED_CAST")
internal fun closeDetail(
    detailItem: MutableState<*>,
    detailOpen: MutableState<*>,
    detailSource: MutableState<*>,
    detailIndex: MutableIntState,
    detailOffset: MutableState<*>,
    detailPending: MutableState<*>,
) = OutfitScreenKt.clearSelection(
    detailItem as MutableState<Any?>, detailOpen as MutableState<Any?>, detailSource as MutableState<Any?>, detailIndex,
    detailOffset as MutableState<Any?>, detailPending as MutableState<Any?>,
)

/** The outfit preview's reset: the same selection states cleared, the index back to 0. */
class PreviewResetAction(
    private val selected: MutableState<*>,
    private val slot: MutableState<*>,
    private val part: MutableState<*>,
    private val index: MutableIntState,
    private val pending: MutableState<*>,
    private val key: MutableState<*>,
) : () -> Unit {
    override fun invoke() = closeDetail(selected, slot, part, index, pending, key)
}
