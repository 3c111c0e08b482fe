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

typealias i_2 = androidx.compose.ui.text.input.ImeAction

typealias x_2 = androidx.compose.ui.text.input.TextInputService

typealias j = androidx.compose.ui.text.input.ImeOptions

typealias p_2 = androidx.compose.ui.text.input.OffsetMapping

/**
 * A raw value missing from this map prints as Unspecified through the companion a below, whereas
 * Compose's ImeAction.toString gives "Invalid" for a value it does not define.
 */
private val imeActions = mapOf(
    -1 to androidx.compose.ui.text.input.ImeAction.Unspecified,
    0 to androidx.compose.ui.text.input.ImeAction.None,
    1 to androidx.compose.ui.text.input.ImeAction.Default,
    2 to androidx.compose.ui.text.input.ImeAction.Go,
    3 to androidx.compose.ui.text.input.ImeAction.Search,
    4 to androidx.compose.ui.text.input.ImeAction.Send,
    5 to androidx.compose.ui.text.input.ImeAction.Previous,
    6 to androidx.compose.ui.text.input.ImeAction.Next,
    7 to androidx.compose.ui.text.input.ImeAction.Done,
)

/** ImeAction's raw value. */
val androidx.compose.ui.text.input.ImeAction.a: Int
    get() = imeActions.entries.firstOrNull { it.value == this }?.key ?: -1

/** ImeAction.toString-impl on a raw value. */
fun androidx.compose.ui.text.input.ImeAction.Companion.a(value: Int): String =
    (imeActions[value] ?: androidx.compose.ui.text.input.ImeAction.Unspecified).toString()

/** KeyboardCapitalization.toString-impl on a raw value (-1 Unspecified, 0 None, 1 Characters, 2 Words, 3 Sentences). */
object k_2 {
    // Any value outside -1..3 prints as Unspecified here, whereas Compose's
    // KeyboardCapitalization.toString gives "Invalid" for it.
    @JvmStatic
    fun a(value: Int): String = when (value) {
        0 -> androidx.compose.ui.text.input.KeyboardCapitalization.None
        1 -> androidx.compose.ui.text.input.KeyboardCapitalization.Characters
        2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
        3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
        else -> androidx.compose.ui.text.input.KeyboardCapitalization.Unspecified
    }.toString()
}

/** KeyboardType.toString-impl on a raw value (0 Unspecified, 1 Text, 2 Ascii, ... 9 Decimal). */
object l_2 {
    /**
     * Any value outside 0..9 prints as Unspecified here, whereas Compose's KeyboardType.toString
     * gives "Invalid" for it.
     */
    @JvmStatic
    fun a(value: Int): String = when (value) {
        1 -> androidx.compose.ui.text.input.KeyboardType.Text
        2 -> androidx.compose.ui.text.input.KeyboardType.Ascii
        3 -> androidx.compose.ui.text.input.KeyboardType.Number
        4 -> androidx.compose.ui.text.input.KeyboardType.Phone
        5 -> androidx.compose.ui.text.input.KeyboardType.Uri
        6 -> androidx.compose.ui.text.input.KeyboardType.Email
        7 -> androidx.compose.ui.text.input.KeyboardType.Password
        8 -> androidx.compose.ui.text.input.KeyboardType.NumberPassword
        9 -> androidx.compose.ui.text.input.KeyboardType.Decimal
        else -> androidx.compose.ui.text.input.KeyboardType.Unspecified
    }.toString()
}

/** OffsetMapping.originalToTransformed(offset). */
fun androidx.compose.ui.text.input.OffsetMapping.o(offset: Int): Int = originalToTransformed(offset)
