// Renamed androidx.compose.foundation.text.TextFieldKeyInput (app.util2.PixelSession, the legacy text field's key handler whose process() R8 copied into ReceiverDispatch; internal in foundation): joined to the real class, its members under the copied names; the private ones (keyCombiner, keyMapping, onValueChange) are read from the real object.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.util2

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.UndoManager
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

typealias PixelSession = TextFieldKeyInput

private fun TextFieldKeyInput.privateField(name: String): Any? =
    TextFieldKeyInput::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** preparedSelectionState: the selection state kept between key commands. */
val TextFieldKeyInput.selectionState get() = preparedSelectionState

/** state: the legacy text field state (processor, layout). */
val TextFieldKeyInput.textState get() = this.state

/** keyCombiner (private): the dead-key combiner this handler was made with. */
val TextFieldKeyInput.deadKeyCombiner get() = privateField("keyCombiner") as DeadKeyCombiner

/** keyMapping (private): the key-to-command mapping this handler was made with. */
val TextFieldKeyInput.keyMapping get() = privateField("keyMapping") as KeyMapping

/** onValueChange (private): the field's value callback. */
@Suppress("UNCHECKED_CAST")
val TextFieldKeyInput.onValueChange: (TextFieldValue) -> Unit
    get() = privateField("onValueChange") as (TextFieldValue) -> Unit

/** apply(commands) (private): the commands after a FinishComposingTextCommand run on the processor, and the new value goes to onValueChange. */
fun TextFieldKeyInput.applyCommands(commands: List<*>) {
    @Suppress("UNCHECKED_CAST")
    val all = (commands as List<EditCommand>).toMutableList()
    all.add(0, FinishComposingTextCommand())
    onValueChange(this.state.processor.apply(all))
}

/** LegacyTextFieldState.layoutResult: the current layout (TextLayoutResultProxy), or null before the first layout. */
fun LegacyTextFieldState.layoutResult() = layoutResult

/** KeyMapping.map for the platform event the copied code holds. */
fun KeyMapping.map(event: android.view.KeyEvent) = map(androidx.compose.ui.input.key.KeyEvent(event))

/** deadKeyCode (private): the pending combining accent, read and written as consume() does. */
var DeadKeyCombiner.deadChar: Int?
    get() = DeadKeyCombiner::class.java.getDeclaredField("deadKeyCode").also { it.isAccessible = true }.get(this) as Int?
    set(value) {
        DeadKeyCombiner::class.java.getDeclaredField("deadKeyCode").also { it.isAccessible = true }.set(this, value)
    }

/** forceNextSnapshot: writing true calls forceNextSnapshot(); the flag (private) is read from the object. */
var UndoManager.forceSnapshot: Boolean
    get() = UndoManager::class.java.getDeclaredField("forceNextSnapshot").also { it.isAccessible = true }.getBoolean(this)
    set(value) {
        if (value) {
            forceNextSnapshot()
        } else {
            UndoManager::class.java.getDeclaredField("forceNextSnapshot").also { it.isAccessible = true }.setBoolean(this, false)
        }
    }
