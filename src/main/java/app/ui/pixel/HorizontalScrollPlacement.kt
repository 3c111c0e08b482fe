// R8 lambda group of the placement blocks of the text field's scroll layout modifiers (tag 0: horizontal, as
// HorizontalScrollLayoutModifier builds it; tag 1: vertical, as VerticalScrollLayoutModifier builds it). Both
// serve app.ui.pixel.ScrollableContent, a dead copy of the library's text field that nothing constructs.
package app.ui.pixel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class HorizontalScrollPlacement(
    private val modifier: Any,
    private val scope: MeasureScope,
    private val placeable: Placeable,
    private val containerSize: Int,
    private val tag: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            when (tag) {
                0 -> {
                    val m = modifier as HorizontalScrollLayoutModifier
                    val rtl = scope.layoutDirection == LayoutDirection.Rtl
                    val cursor = cursorRect(m.cursorOffset, m.transformedText, m.textLayoutResultProvider(), rtl, placeable.width)
                    m.scrollerPosition.update(Orientation.Horizontal, cursor, containerSize, placeable.width)
                    placeable.placeRelative(-m.scrollerPosition.offset.floatValue.roundToInt(), 0)
                }
                else -> {
                    val m = modifier as VerticalScrollLayoutModifier
                    val cursor = cursorRect(m.cursorOffset, m.transformedText, m.textLayoutResultProvider(), false, placeable.width)
                    m.scrollerPosition.update(Orientation.Vertical, cursor, containerSize, placeable.height)
                    placeable.placeRelative(0, -m.scrollerPosition.offset.floatValue.roundToInt())
                }
            }
        }
    }

    /** The cursor's rectangle at [cursorOffset] of the original text, a cursor's width wide (mirrored for RTL). */
    private fun cursorRect(cursorOffset: Int, transformedText: TransformedText, layout: Any?, rtl: Boolean, width: Int): Rect {
        val result = layout as? TextLayoutResult ?: return Rect.Zero
        val offset = transformedText.offsetMapping.originalToTransformed(cursorOffset)
            .coerceIn(0, result.layoutInput.text.length)
        val rect = result.getCursorRect(offset)
        val thickness = with(scope) { 2.dp.roundToPx() }
        val left = if (rtl) width - rect.left - thickness else rect.left
        val right = if (rtl) width - rect.left else rect.left + thickness
        return rect.copy(left = left, right = right)
    }
}
