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

typealias a_2 = androidx.compose.ui.text.style.BaselineShift

/** BaselineShift.multiplier. */
val androidx.compose.ui.text.style.BaselineShift.a: Float get() = multiplier

typealias l_2 = androidx.compose.ui.text.style.TextDecoration

/** TextDecoration from its mask (1 Underline, 2 LineThrough); Int? keeps it apart from the internal constructor. */
fun l_2(mask: Int?): androidx.compose.ui.text.style.TextDecoration {
    val m = mask ?: 0
    val parts = buildList {
        if (m and 1 != 0) add(androidx.compose.ui.text.style.TextDecoration.Underline)
        if (m and 2 != 0) add(androidx.compose.ui.text.style.TextDecoration.LineThrough)
    }
    return androidx.compose.ui.text.style.TextDecoration.combine(parts)
}

/** TextDecoration's mask. */
val androidx.compose.ui.text.style.TextDecoration.a: Int
    get() = (if (contains(androidx.compose.ui.text.style.TextDecoration.Underline)) 1 else 0) or
        (if (contains(androidx.compose.ui.text.style.TextDecoration.LineThrough)) 2 else 0)

typealias p_2 = androidx.compose.ui.text.style.TextGeometricTransform

/** TextGeometricTransform.scaleX. */
val androidx.compose.ui.text.style.TextGeometricTransform.a: Float get() = scaleX

/** TextGeometricTransform.skewX. */
val androidx.compose.ui.text.style.TextGeometricTransform.b: Float get() = skewX

typealias q_2 = androidx.compose.ui.text.style.TextIndent

/** TextIndent(firstLine, restLine) from raw text units. */
fun q_2(firstLine: Long, restLine: Long): androidx.compose.ui.text.style.TextIndent =
    androidx.compose.ui.text.style.TextIndent(t4.textUnit(firstLine), t4.textUnit(restLine))

/** TextIndent.firstLine, raw. */
val androidx.compose.ui.text.style.TextIndent.a: Long get() = t4.rawTextUnit(firstLine)

/** TextIndent.restLine, raw. */
val androidx.compose.ui.text.style.TextIndent.b: Long get() = t4.rawTextUnit(restLine)
