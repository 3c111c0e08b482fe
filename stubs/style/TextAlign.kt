// Renamed androidx.compose.ui.text.style.TextAlign construction from its int value (the constructor is internal): hands on to the real TextAlign values.
package style

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

/** The TextAlign whose value is given: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End (the order of TextAlign.values()), else Unspecified. */
fun TextAlign(value: Int): RealTextAlign {
    val values = RealTextAlign.values()
    return if (value in 1..values.size) values[value - 1] else RealTextAlign.Unspecified
}
