// Renamed androidx.compose.ui.focus.FocusRequester.requestFocus (its default-argument bridge, focus.u_2.a): hands on to the real requestFocus().
package focus

import androidx.compose.ui.focus.FocusRequester

object u_2 {
    @JvmStatic fun a(requester: FocusRequester) {
        requester.requestFocus()
    }
}
