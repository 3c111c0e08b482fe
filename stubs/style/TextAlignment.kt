// Renamed androidx.compose.ui.text.style.TextAlign (style.TextAlignment; e5.k_2 is the same value class): joined to the real type; TextAlignment(raw) boxes a raw value through e5.k_2 (Int? keeps it apart from the internal constructor).
package style

import androidx.compose.ui.text.style.TextAlign

typealias TextAlignment = TextAlign

/** TextAlign.box-impl(value). */
fun TextAlignment(value: Int?): TextAlign = e5.k_2(value)
