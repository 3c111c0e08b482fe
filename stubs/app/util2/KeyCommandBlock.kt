// Renamed androidx.compose.foundation.text.TextFieldKeyInput's key-command body (app.util2.KeyCommandBlock, the private lambda process$lambda$17 that R8 copied with process() into ReceiverDispatch case 3): runs the real body through reflection on a real TextFieldPreparedSelection made from the app's Snapshot, then hands the edited text and selection back to the Snapshot.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util2

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import app.suspend.Snapshot
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

private val commandBody: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
    TextFieldKeyInput::class.java.declaredMethods
        .first {
            it.name.endsWith("\$lambda\$17") && it.parameterCount == 4 &&
                it.parameterTypes[0] == KeyCommand::class.java
        }
        .apply { isAccessible = true }
}

/** The command's edit of the snapshot; [consumed] is set false where the command does not apply (a new line or tab in a single-line field). */
@Suppress("UNUSED_PARAMETER")
fun KeyCommandBlock(command: KeyCommand, input: TextFieldKeyInput, consumed: Ref.BooleanRef, tag: Int): (Snapshot) -> Unit = { snapshot ->
    val prepared = TextFieldPreparedSelection(
        snapshot.originalValue,
        snapshot.offsetMapping,
        snapshot.layoutResultProxy as TextLayoutResultProxy?,
        snapshot.state as TextPreparedSelectionState,
    )
    prepared.annotatedString = snapshot.annotatedString
    prepared.selection = snapshot.selection
    try {
        commandBody.invoke(null, command, input, consumed, prepared)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
    snapshot.annotatedString = prepared.annotatedString
    snapshot.selection = prepared.selection
}
