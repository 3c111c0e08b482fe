/*
 * Measures a child that may be wider than the space it is given: the child gets unbounded width
 * when it does not fit, the layout takes the child's width capped at maxWidth, and placement goes
 * to HorizontalScrollPlacement along with this modifier, the measure scope, the placeable and that
 * width.
 */
package app.ui.pixel

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Keeps the constraints when the child fits, else lifts the width limit so it can scroll.
        val childConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) {
            constraints
        } else {
            // The test above is strict, so a child whose intrinsic width exactly equals maxWidth
            // also gets unbounded width.
            constraints.copy(maxWidth = Int.MAX_VALUE)
        }
        val placeable = measurable.measure(childConstraints)
        // For example, with maxWidth 300 a 500-wide child gives 300.
        val layoutWidth = min(placeable.width, constraints.maxWidth)
        return layout(
            layoutWidth,
            placeable.height,
            emptyMap(),
            HorizontalScrollPlacement(this@HorizontalScrollLayoutModifier, this, placeable, layoutWidth, 0),
        )
    }
}
