// The plainest class its one user needs: the node of app.ui.pixel.MinSizeElement, which only
// app.ui.pixel.ScrollableContent (a dead copy of the library's text field; nothing constructs it) uses. The
// library's own node for this is internal.
package app.ui.pixel

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.IntSize

/** Keeps its child at least one line of [spec]'s text ("H") big. */
class MinSizeNode(private var spec: TextStyle) : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    /** The inputs of the least size and the size measured from them; made on the first update or measure. */
    @JvmField var minSizeState: MinSizeState? = null

    /** Takes the resolved [style] and the font [resolver]; a new resolver marks the size to be measured again. */
    fun updateSpec(style: TextStyle, resolver: FontFamily.Resolver) {
        spec = style
        val state = minSizeState
        if (state == null) {
            minSizeState = MinSizeState(requireLayoutDirection(), requireDensity(), resolver, style, null)
        } else if (state.constraints != resolver) {
            state.constraints = resolver
            state.dirty.value = true
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: androidx.compose.ui.unit.Constraints): MeasureResult {
        val state = minSizeState
            ?: MinSizeState(layoutDirection, requireDensity(), currentValueOf(LocalFontFamilyResolver), spec, null)
                .also { minSizeState = it }
        if (state.dirty.value == true) {
            state.cachedSize = MinSizeCalculator.calculate(state.layout, state.density, state.constraints)
            state.dirty.value = false
        }
        val minSize = IntSize((state.cachedSize shr 32).toInt(), state.cachedSize.toInt())
        val childConstraints = constraints.copy(
            minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
            minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight),
        )
        val placeable = measurable.measure(childConstraints)
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
