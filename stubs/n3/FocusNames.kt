// Renamed androidx.compose.ui.focus names (n3.l_2 and n3.o_2: FocusManager, as the keyboard action runner holds and calls it): joined to the real interface; g(direction, force) is moveFocus with the direction's int value.
package n3

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias l_2 = FocusManager

typealias o_2 = FocusManager

/** FocusManager.moveFocus(FocusDirection) with the direction as its int value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit). */
fun FocusManager.g(direction: Int, force: Boolean): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    }
)

/** androidx.compose.ui.focus.FocusRequester (n3.u_2). */
typealias u_2 = androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus() in its static form: u_2.a(requester). */
fun androidx.compose.ui.focus.FocusRequester.Companion.a(requester: androidx.compose.ui.focus.FocusRequester) {
    requester.requestFocus()
}
