// Renamed androidx.compose.foundation.text.KeyboardActions (input.KeyboardHandlers): joined to the real class; its lowered constructor (onDone, onSend, then the real constructor's default mask, bits 0-4 for onDone..onSearch) builds the real one.
package input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias KeyboardHandlers = KeyboardActions

/** KeyboardActions(onDone, onSend): onDone only where mask bit 0 is clear, onSend only where bit 5 is clear. */
@Suppress("UNCHECKED_CAST")
fun KeyboardHandlers(onDone: Any?, onSend: Any?, mask: Int): KeyboardActions =
    KeyboardActions(
        onDone = if (mask and 1 != 0) null else onDone as ((KeyboardActionScope) -> Unit)?,
        onSend = if (mask and 32 != 0) null else onSend as ((KeyboardActionScope) -> Unit)?,
    )
