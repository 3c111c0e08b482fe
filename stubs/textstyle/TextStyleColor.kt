// Renamed androidx.compose.ui.text.TextStyle constructor (textstyle.TextStyleHolder), for callers that hold the colour as a Color.
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** TextStyle(color, ...) with the colour as a Color; the rest as TextStyleHolder takes them. */
fun TextStyleHolder(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyleHolder(color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight, mask)
