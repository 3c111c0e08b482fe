// Renamed androidx.compose.ui.text.font.FontFamily.Resolver (font.FontResolver): joined to the real interface; resolve with the style and synthesis as their Int values.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias FontResolver = FontFamily.Resolver

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis), the value classes passed as their Int values. */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
