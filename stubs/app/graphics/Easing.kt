// Renamed androidx.compose.ui.graphics top-level functions (as p3.c0_2): standard = RectangleShape, fromInt = Color(argb: Int) as a raw Long, graphicsLayer = Modifier.graphicsLayer.
package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Easing {
    /** RectangleShape. */
    @JvmField val standard: Shape = p3.c0_2.b

    /** Color(argb: Int). */
    @JvmStatic fun fromInt(argb: Int): Long = p3.c0_2.c(argb)

    /** Modifier.graphicsLayer(block). */
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier = p3.c0_2.n(modifier, block)
}
