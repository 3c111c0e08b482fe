// Renamed androidx.compose.ui.text.font.FontWeight (font.FontWeightValue): joined to the real class; NORMAL is FontWeight.Normal.
package font

import androidx.compose.ui.text.font.FontWeight

typealias FontWeightValue = FontWeight

/** FontWeight.Normal (W400). */
val FontWeight.Companion.NORMAL: FontWeight get() = FontWeight.Normal
