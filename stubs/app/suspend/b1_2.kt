// Renamed androidx.compose.foundation.text.selection.SelectionManager (R8 name app.suspend.b1_2): joined the same way as its other name m2.b1_2, the stand-in for that foundation-internal class; a, k, t, n, h, x, o, u are its convertToContainerCoordinates, setInTouchMode, previousSelectionLayout, updateSelection, focusRequester, showToolbar, updateSelectionToolbar and the update-start flag.
package app.suspend

typealias b1_2 = m2.b1_2

/**
 * SelectionManager state the m2.b1_2 stand-in does not carry, kept beside each manager: the
 * container's coordinates, touch mode, the previous selection layout, the focus requester, the
 * toolbar flag and the flag the update-start callback sets.
 */
private class SelectionManagerState {
    var containerLayoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates? = null
    var isInTouchMode: Boolean = true
    var previousSelectionLayout: Any? = null
    val focusRequester: androidx.compose.ui.focus.FocusRequester = androidx.compose.ui.focus.FocusRequester()
    var showToolbar: Boolean = false
    var selectionStarted: Boolean = false
    var textToolbar: androidx.compose.ui.platform.TextToolbar? = null
}

private val managerStates = java.util.WeakHashMap<m2.b1_2, SelectionManagerState>()

private val m2.b1_2.state: SelectionManagerState
    get() = synchronized(managerStates) { managerStates.getOrPut(this) { SelectionManagerState() } }

/** containerLayoutCoordinates: where the SelectionContainer stands (set when it is placed). */
var m2.b1_2.containerLayoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates?
    get() = state.containerLayoutCoordinates
    set(value) {
        state.containerLayoutCoordinates = value
    }

/**
 * convertToContainerCoordinates(layoutCoordinates, offset): the position in the container, packed;
 * Offset.Unspecified while the container is not placed or not attached.
 */
fun m2.b1_2.a(layoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates, offset: Long): Long {
    val container = state.containerLayoutCoordinates
    if (container == null || !container.isAttached) return 9205357640488583168L
    return container.localPositionOf(layoutCoordinates, androidx.compose.ui.geometry.Offset(offset)).packedValue
}

/** setInTouchMode(value): a change updates the selection toolbar. */
fun m2.b1_2.k(inTouchMode: Boolean) {
    if (state.isInTouchMode != inTouchMode) {
        state.isInTouchMode = inTouchMode
        o()
    }
}

/** previousSelectionLayout: the layout the last selection update was computed from. */
var m2.b1_2.t: Any?
    get() = state.previousSelectionLayout
    set(value) {
        state.previousSelectionLayout = value
    }

/**
 * updateSelection(position, previousHandlePosition, isStartHandle, adjustment): whether the
 * selection was recomputed. The stand-in's container registers no selectable texts, so there is no
 * layout to compute a selection from: an unspecified position or no selectables leave the selection
 * as it is and give false.
 */
fun m2.b1_2.n(position: Long, previousHandlePosition: Long, isStartHandle: Boolean, adjustment: m2.c0_2): Boolean {
    if ((position and 0x7fffffff7fffffffL) == 9205357640488583168L) return false
    // No selectable is registered with this container, so no selection layout exists.
    return false
}

/** focusRequester: the container's focus requester. */
val m2.b1_2.h: androidx.compose.ui.focus.FocusRequester
    get() = state.focusRequester

/** showToolbar's field (set before updateSelectionToolbar runs). */
var m2.b1_2.x: Boolean
    get() = state.showToolbar
    set(value) {
        state.showToolbar = value
    }

/** textToolbar: the platform text toolbar the container shows its menu in (null: none). */
var m2.b1_2.textToolbar: androidx.compose.ui.platform.TextToolbar?
    get() = state.textToolbar
    set(value) {
        state.textToolbar = value
    }

/**
 * updateSelectionToolbar(): the toolbar's menu shows over the selection handles while showToolbar is
 * set, in touch mode, with a selection; otherwise a shown menu is hidden.
 */
fun m2.b1_2.o() {
    val toolbar = state.textToolbar ?: return
    val start = startHandlePosition.value
    val end = endHandlePosition.value
    if (state.showToolbar && state.isInTouchMode && f() != null && start != null && end != null) {
        val rect = androidx.compose.ui.geometry.Rect(
            minOf(start.x, end.x), minOf(start.y, end.y), maxOf(start.x, end.x), maxOf(start.y, end.y),
        )
        toolbar.showMenu(rect, null, null, null, null)
    } else if (toolbar.status == androidx.compose.ui.platform.TextToolbarStatus.Shown) {
        toolbar.hide()
    }
}

/** The flag the update-start callback sets once a selection gesture has begun. */
var m2.b1_2.u: Boolean
    get() = state.selectionStarted
    set(value) {
        state.selectionStarted = value
    }
