// Renamed androidx.compose.foundation.layout element and value classes (LayoutWeightElement, FillElement, PaddingValuesImpl, SpacedAligned, measure policies): the real types, built through the real library.
package s1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** LayoutWeightElement (Kotlin-internal in the library): a Modifier. */
typealias e1_2 = Modifier

/** LayoutWeightElement(weight, fill). */
fun e1_2(weight: Float, fill: Boolean): Modifier = LayoutInternals.weight(weight, fill)

/** FillElement (private in the library): a Modifier. */
typealias f0_2 = Modifier

/** PaddingValuesImpl (Kotlin-internal in the library): a PaddingValues. */
typealias n1_2 = PaddingValues

/** PaddingValuesImpl(start, top, end, bottom). */
fun n1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** Arrangement.SpacedAligned. */
typealias h_2 = Arrangement.HorizontalOrVertical

/** Arrangement.SpacedAligned(space, rtlMirror, alignment). */
@Suppress("UNCHECKED_CAST")
fun h_2(space: Number, rtlMirror: Boolean, alignment: Any?): Arrangement.HorizontalOrVertical =
    LayoutInternals.spacedAligned(space.toFloat(), rtlMirror, alignment as Function2<Int, LayoutDirection, Int>?)

/** ColumnMeasurePolicy (Kotlin-internal): a MeasurePolicy. */
typealias z_2 = MeasurePolicy

/** RowMeasurePolicy (Kotlin-internal): a MeasurePolicy. */
typealias t1_2 = MeasurePolicy

/** Arrangement.Vertical (the one caller hands it on as a column arrangement). */
typealias j = Arrangement.Vertical
