// Renamed androidx.compose.foundation.text.KeyboardOptions (textinput.KeyboardConfig): joined to the real class; its lowered constructor (capitalization, keyboardType, imeAction, mask; mask bits in the real parameter order) builds the real options. autoCorrectEnabled, given explicitly by every caller (mask bit 1 clear) and dropped by R8 as a constant, is false.
package textinput

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias KeyboardConfig = KeyboardOptions

/** KeyboardOptions(capitalization, autoCorrectEnabled = false, keyboardType, imeAction) with its default mask. */
fun KeyboardConfig(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else box(KeyboardCapitalization::class.java, capitalization),
        autoCorrectEnabled = false,
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else box(KeyboardType::class.java, keyboardType),
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else box(ImeAction::class.java, imeAction),
    )

/** The value class's own box-impl for a raw value. */
@Suppress("UNCHECKED_CAST")
private fun <T> box(valueClass: Class<T>, raw: Int): T = valueClass.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, raw) as T
