// The plainest class its one user needs: app.ui.pixel.ScrollableContent (a dead copy of the library's text
// field; nothing constructs it) scrolls a field of several lines through it, as HorizontalScrollLayoutModifier
// does for one line.
package app.ui.pixel

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The child may be as tall as it needs; the field shows at most maxHeight of it and scrolls the rest.
        val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
        val layoutHeight = min(placeable.height, constraints.maxHeight)
        return layout(
            placeable.width,
            layoutHeight,
            emptyMap(),
            HorizontalScrollPlacement(this@VerticalScrollLayoutModifier, this, placeable, layoutHeight, 1),
        )
    }
}
