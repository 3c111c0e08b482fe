// KeyboardActions' handlers run in a KeyboardActionScope; app.ui.pixel.KeyboardActionHandler (a copy of the
// library's keyboard action runner, which nothing constructs) hands itself to them. This gives them the scope
// its fallbacks make: the next or previous field takes the focus, Done hides the keyboard.
package app.ui.pixel

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.ImeAction

internal operator fun (KeyboardActionScope.() -> Unit).invoke(handler: KeyboardActionHandler) {
    val scope = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {
            when (imeAction) {
                ImeAction.Next -> handler.focusManager.moveFocus(FocusDirection.Next)
                ImeAction.Previous -> handler.focusManager.moveFocus(FocusDirection.Previous)
                ImeAction.Done -> handler.keyboardController?.hide()
                else -> Unit
            }
        }
    }
    this(scope)
}
