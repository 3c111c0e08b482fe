// Renamed androidx.compose.ui.text.input.TextFieldValue.copy$default (app.ui.pixel.TextValue.copyWith(value, text, selection, mask)): hands on to the real copy; mask bits 1, 2, 4 keep the value's own text, selection, composition.
package app.ui.pixel

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextValue {
    @JvmStatic
    fun copyWith(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue = value.copy(
        text = if (mask and 1 != 0) value.text else text,
        selection = if (mask and 2 != 0) value.selection else selection,
        composition = value.composition,
    )
}
