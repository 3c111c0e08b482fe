// Renamed androidx.compose.foundation.text.LinksTextMeasurePolicy (app.ui.pixel.PresetEntry; a file-private class in foundation, so named by its public MeasurePolicy): entries = its private shouldMeasureLinks, read reflectively; mergeEntries = BasicText's private measureWithTextRangeMeasureConstraints, made here from the text-range classes as the library makes it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.pixel

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

typealias PresetEntry = MeasurePolicy

private val shouldMeasureLinksField by lazy {
    Class.forName("androidx.compose.foundation.text.LinksTextMeasurePolicy")
        .getDeclaredField("shouldMeasureLinks").also { it.isAccessible = true }
}

/** LinksTextMeasurePolicy.shouldMeasureLinks (private): whether the links are measured on this pass. */
@Suppress("UNCHECKED_CAST")
val MeasurePolicy.entries: () -> Boolean
    get() = shouldMeasureLinksField.get(this) as () -> Boolean

/**
 * measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks): when links are measured,
 * each child is measured at the exact size its text range's measure policy gives and paired with
 * that policy's position; otherwise null.
 */
fun mergeEntries(measurables: List<*>, shouldMeasureLinks: () -> Boolean): List<Pair<Placeable, () -> IntOffset>>? {
    if (!shouldMeasureLinks()) return null
    val scope = TextRangeLayoutMeasureScope()
    val result = ArrayList<Pair<Placeable, () -> IntOffset>>(measurables.size)
    for (index in measurables.indices) {
        val measurable = measurables[index] as Measurable
        val rangeMeasurePolicy = (measurable.parentData as TextRangeLayoutModifier).measurePolicy
        val rangeMeasureResult = with(rangeMeasurePolicy) { scope.measure() }
        val placeable = measurable.measure(
            Constraints.fitPrioritizingWidth(
                minWidth = rangeMeasureResult.width,
                maxWidth = rangeMeasureResult.width,
                minHeight = rangeMeasureResult.height,
                maxHeight = rangeMeasureResult.height,
            ),
        )
        result.add(Pair(placeable, rangeMeasureResult.place))
    }
    return result
}
