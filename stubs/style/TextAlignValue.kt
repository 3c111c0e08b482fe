// Renamed androidx.compose.ui.text.style.TextAlign (style.TextAlignValue): TextAlignValue(value) builds the real value class from its Int value (3 is Center).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value) (the constructor is internal to compose-ui-text). */
fun TextAlignValue(value: Int): TextAlign = TextAlign(value)
