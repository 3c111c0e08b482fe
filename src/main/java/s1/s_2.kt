package s1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * R8 lambda group of the outfit list's state holders. Tag 2: a tapped entry of the paged item list
 * (app.ui2.pagedItemList hands it over with its index) opens in the detail: the selection, its preview
 * and any earlier result go.
 */
class s_2(
    private val selection: MutableState<Any?>,
    private val preview: MutableState<Any?>,
    private val detail: MutableState<Any?>,
    private val detailVisible: MutableState<Any?>,
    private val detailIndex: MutableIntState,
    private val result: MutableState<Any?>,
    private val tag: Int,
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        val picked = entry as IndexedValue<*>
        selection.value = null
        preview.value = null
        result.value = null
        detail.value = picked.value
        detailIndex.intValue = picked.index
        detailVisible.value = true
    }
}
