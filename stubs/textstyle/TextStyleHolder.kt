// Renamed androidx.compose.ui.text.TextStyle (textstyle.TextStyleHolder): joined to the real class; its lowered constructor (raw values and a default mask) hands on to t4.n0 like the others.
package textstyle

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias TextStyleHolder = TextStyle

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight) with its default mask. */
fun TextStyleHolder(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = t4.n0(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight, mask)
