package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Callback that closes the inventory detail view over the screen's detail states. */
internal fun closeDetailAction(
    detailItem: MutableState<*>,
    detailOpen: MutableState<*>,
    detailSource: MutableState<*>,
    detailIndex: MutableIntState,
    detailOffset: MutableState<*>,
    detailPending: MutableState<*>,
): () -> Unit = {
    closeDetail(detailItem, detailOpen, detailSource, detailIndex, detailOffset, detailPending)
}
