package input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Value callbacks of the chat bar's field; kind selects the callback.
 * 15: a focus change stores whether the field has focus.
 * 16: an edit stores the new draft text.
 */
class FieldStateSetter(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            15 -> state.value = (p1 as FocusState).isFocused
            else -> state.value = p1 as String
        }
    }
}
