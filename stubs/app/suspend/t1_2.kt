// Renamed androidx.compose.foundation.text.selection.TextFieldSelectionManager (R8 name app.suspend.t1_2): joined the same way as its other name m2.t1_2, the stand-in for that foundation-internal class; the two members the code calls hand on to the stand-in's state.
package app.suspend

import app.ui.pixel.c1_2

typealias t1_2 = m2.t1_2

/** setShowFloatingToolbar(show): the text context menu opens or closes with it. */
fun m2.t1_2.t(show: Boolean) {
    menuState.value = show
}

/** setHandleState(state): HandleState.None hides the handles, so no handle stays dragged. */
fun m2.t1_2.q(state: c1_2) {
    if (state == c1_2.None) {
        r.value = null
        currentDragPosition.value = null
    }
}
