/*
 * Applies two animated float states to a graphics layer through the calls j, l, b and i; the
 * variant picks the routing. Variants 0, 2 and 3 route identically: the first value goes to j and
 * l, the second to b. Variant 1 swaps roles. Any other variant matches variant 0 except that the
 * second value goes to i.
 */
package app.scene

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import p3.b
import p3.i
import p3.j
import p3.l

/**
 * graphicsLayer block fed by two animated values; [variant] selects which value goes
 * to which layer property.
 */
class GraphicsLayerUpdater(
    private val value: State<Float>,
    private val value2: State<Float>,
    private val variant: Int
) : Function1<GraphicsLayerScope, Unit> {
    override operator fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Both State values are read here, when the block runs, rather than captured at
        // construction.
        when (variant) {
            0 -> {
                graphicsLayerScope.j(value.value)
                graphicsLayerScope.l(value.value)
                graphicsLayerScope.b(value2.value)
            }
            // The only routing where the first value reaches b and the second reaches j and l.
            1 -> {
                graphicsLayerScope.b(value.value)
                graphicsLayerScope.j(value2.value)
                graphicsLayerScope.l(value2.value)
            }
            2 -> {
                graphicsLayerScope.j(value.value)
                graphicsLayerScope.l(value.value)
                graphicsLayerScope.b(value2.value)
            }
            3 -> {
                graphicsLayerScope.j(value.value)
                graphicsLayerScope.l(value.value)
                graphicsLayerScope.b(value2.value)
            }
            else -> {
                graphicsLayerScope.j(value.value)
                graphicsLayerScope.l(value.value)
                graphicsLayerScope.i(value2.value)
            }
        }
    }
}
