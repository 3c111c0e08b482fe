// Renamed androidx.compose.ui.focus.FocusState (focusstate.FocusStatusValue): joined to the real interface; hasFocus() hands on to its isFocused, the state the focus handlers compare.
package focusstate

import androidx.compose.ui.focus.FocusState

typealias FocusStatusValue = FocusState

/** isFocused */
fun FocusState.hasFocus(): Boolean = isFocused
