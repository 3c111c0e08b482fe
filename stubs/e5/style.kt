// Renamed androidx.compose.ui.text.style.TextAlign (lowered: an Int): typealias, boxing factory and value.
package e5

import androidx.compose.ui.text.style.TextAlign

typealias k_2 = TextAlign

/** TextAlign.box-impl: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, else Unspecified (Int? keeps it apart from the internal constructor). */
fun k_2(value: Int?): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextAlign's raw value. */
val TextAlign.a: Int
    get() = when (this) {
        TextAlign.Left -> 1
        TextAlign.Right -> 2
        TextAlign.Center -> 3
        TextAlign.Justify -> 4
        TextAlign.Start -> 5
        TextAlign.End -> 6
        else -> Int.MIN_VALUE
    }
