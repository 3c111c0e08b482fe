// Renamed androidx.compose.ui.text.SpanStyle (text.SpanSpec): joined to the real type; the members the copied span encoder reads under other names: foreground (its colour as a raw Long) and FontWeight.value.
package text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

typealias SpanSpec = SpanStyle

/** SpanStyle's foreground style (textForegroundStyle), seen through its colour. */
class SpanForeground(private val style: SpanStyle) {
    /** The foreground colour, raw (Color.value), Color.Unspecified's for a brush foreground. */
    fun color(): Long = style.color.value.toLong()
}

/** SpanStyle.textForegroundStyle. */
val SpanStyle.foreground: SpanForeground get() = SpanForeground(this)

/** FontWeight.weight. */
val FontWeight.value: Int get() = weight
