// Renamed androidx.compose.ui.text.style.TextAlign (app.textlayout.TextAlignment): typealias and boxing factory, joined as e5.k_2.
package app.textlayout

import androidx.compose.ui.text.style.TextAlign

typealias TextAlignment = TextAlign

/** TextAlign.box-impl (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); Int? keeps it apart from the internal constructor. */
fun TextAlignment(value: Int?): TextAlign = e5.k_2(value)
