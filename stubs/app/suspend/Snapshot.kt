// Stand-in for androidx.compose.foundation.text.TextFieldPreparedSelection (app.suspend.Snapshot; internal to foundation, so the app's code can't name it; R8 copied its user, the text field's key handler, into the app's ReceiverDispatch): the text and selection a key command edits, starting from the field's value.
package app.suspend

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class Snapshot(
    /** The value before the command. */
    @JvmField val originalValue: TextFieldValue,
    /** Maps offsets between the original and the transformed text. */
    @JvmField val offsetMapping: OffsetMapping,
    /** The text field's layout (TextLayoutResultProxy), when laid out. */
    @JvmField val layoutResultProxy: Any?,
    /** The selection state kept between commands (TextPreparedSelectionState). */
    @JvmField val state: Any?,
) {
    /** The text as the command leaves it. */
    var annotatedString: AnnotatedString = originalValue.annotatedString

    /** The selection as the command leaves it. */
    var selection: TextRange = originalValue.selection

    /** The plain text. */
    val text: String get() = annotatedString.text
}
