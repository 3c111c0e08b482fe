// Stand-ins for androidx.compose.foundation.layout's internal modifier nodes (OffsetNode, OffsetPxNode, PaddingNode) whose placement lambdas R8 copied into the app's merged lambda classes; they measure and place as the real nodes do.
package s1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** OffsetNode (Modifier.offset(x, y)): x as j0, y as k0, rtlAware as l0. */
class h1_2(var j0: Dp, var k0: Dp, @JvmField var l0: Boolean) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            if (l0) placeable.placeRelative(j0.roundToPx(), k0.roundToPx())
            else placeable.place(j0.roundToPx(), k0.roundToPx())
        }
    }
}

/** OffsetPxNode (Modifier.offset { }): the offset block as j0, rtlAware as k0. */
class j1_2(@JvmField var j0: Function1<Density, IntOffset>, @JvmField var k0: Boolean) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            val offset = j0.invoke(this@measure)
            if (k0) placeable.placeRelativeWithLayer(offset.x, offset.y)
            else placeable.placeWithLayer(offset.x, offset.y)
        }
    }
}

/** PaddingNode (Modifier.padding): start j0, top k0, end l0, bottom m0, rtlAware n0. */
class l1_2(var j0: Dp, var k0: Dp, var l0: Dp, var m0: Dp, @JvmField var n0: Boolean) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val horizontal = j0.roundToPx() + l0.roundToPx()
        val vertical = k0.roundToPx() + m0.roundToPx()
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            if (n0) placeable.placeRelative(j0.roundToPx(), k0.roundToPx())
            else placeable.place(j0.roundToPx(), k0.roundToPx())
        }
    }
}
