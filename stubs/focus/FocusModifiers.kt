// Renamed androidx.compose.ui.focus.FocusChangedModifierKt (focus.FocusModifiers): onFocusChange(modifier, block) hands on to the real Modifier.onFocusChanged.
package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

object FocusModifiers {
    @JvmStatic fun onFocusChange(modifier: Modifier, onFocusChanged: (Any?) -> Unit): Modifier =
        modifier.onFocusChanged { state: FocusState -> onFocusChanged(state) }
}
