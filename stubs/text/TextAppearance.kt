// Renamed androidx.compose.ui.text.TextStyle (text.TextAppearance; textstyle.TextStyleHolder is the same class): joined to the real class; its lowered constructor (raw values and a default mask) hands on to t4.n0 like the others.
package text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias TextAppearance = TextStyle

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight) with its default mask. */
fun TextAppearance(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = t4.n0(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight, mask)

/** The same with the colour as a Color. */
fun TextAppearance(
    color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = t4.n0(color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight, mask)
