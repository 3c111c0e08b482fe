// Renamed androidx.compose.foundation.text.KeyboardOptions (input.KeyboardSettings): joined to the real class; its lowered constructor (capitalization, autoCorrectEnabled, imeAction as raw values, then the real constructor's default mask) builds the real one.
package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

typealias KeyboardSettings = KeyboardOptions

/**
 * KeyboardOptions(capitalization, autoCorrectEnabled, imeAction) with the default mask of the real
 * constructor (bit 0 capitalization, bit 1 autoCorrectEnabled, bit 3 imeAction; the other bits are
 * the parameters the lowered call leaves at their defaults).
 */
fun KeyboardSettings(capitalization: Int, autoCorrect: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizationOf(capitalization),
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect != 0,
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
    )

private fun capitalizationOf(value: Int): KeyboardCapitalization = when (value) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
