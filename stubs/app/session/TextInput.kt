// Renamed androidx.compose.foundation.text.selection.SelectableInfo (app.session.TextInput; internal in foundation): joined to the real class; layout = textLayoutResult; fillRange is MultiSelectionLayout's private createAndPutSubSelection, made here from SelectableInfo's own members as the library does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.session

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.text.TextLayoutResult

typealias TextInput = SelectableInfo

/** textLayoutResult: the selectable's text layout. */
val SelectableInfo.layout: TextLayoutResult get() = textLayoutResult

/**
 * createAndPutSubSelection(map, selection, info, start, end): the selectable's own selection over
 * [start, end] (reversed when the handles are crossed) is put under its selectable id.
 */
fun fillRange(
    map: MutableLongObjectMap<androidx.compose.foundation.text.selection.Selection>,
    selection: androidx.compose.foundation.text.selection.Selection,
    info: SelectableInfo,
    start: Int,
    end: Int,
) {
    val subSelection = if (selection.handlesCrossed) {
        info.makeSingleLayoutSelection(end, start)
    } else {
        info.makeSingleLayoutSelection(start, end)
    }
    check(start <= end) { "minOffset should be less than or equal to maxOffset: $subSelection" }
    map[info.selectableId] = subSelection
}
