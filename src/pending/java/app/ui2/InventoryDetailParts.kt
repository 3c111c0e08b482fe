package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Closes the inventory detail view: the open flag and the pending flag drop, the item, its source
 * and its offset are cleared, and no index stays selected.
 */
@Suppress("UNCHECKED_CAST")
internal fun closeDetail(
    detailItem: MutableState<*>,
    detailOpen: MutableState<*>,
    detailSource: MutableState<*>,
    detailIndex: MutableIntState,
    detailOffset: MutableState<*>,
    detailPending: MutableState<*>,
) {
    for (state in listOf(detailOpen, detailPending, detailItem, detailSource, detailOffset)) {
        val cleared: Any? = when (state.value) {
            is Boolean -> false
            is Float -> 0f
            is Int -> 0
            else -> null
        }
        (state as MutableState<Any?>).value = cleared
    }
    detailIndex.intValue = -1
}
