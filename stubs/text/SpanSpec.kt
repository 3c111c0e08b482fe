// Renamed androidx.compose.ui.text.SpanStyle (text.SpanSpec): joined to the real type; the members the copied span encoder reads under other names: textForegroundStyle as foreground (its colour as a raw Long) and FontWeight.weight as value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextForegroundStyle

typealias SpanSpec = SpanStyle

/** SpanStyle.textForegroundStyle. */
val SpanStyle.foreground: TextForegroundStyle get() = textForegroundStyle

/** TextForegroundStyle.color, raw (Color.value); Color.Unspecified's for a brush foreground. */
fun TextForegroundStyle.color(): Long = color.value.toLong()

/** FontWeight.weight. */
val FontWeight.value: Int get() = weight
