// Renamed androidx.compose.ui.text.input.TextFieldValue: typealias, the lowered constructor (packed selection) and R8-renamed fields.
package y4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias w_2 = TextFieldValue

/** TextFieldValue(annotatedString, selection, composition) with a packed selection (start shl 32 | end). */
fun w_2(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition)

/** TextFieldValue.annotatedString. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** TextFieldValue.selection, packed. */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** TextFieldValue.composition. */
val TextFieldValue.c: TextRange? get() = composition
