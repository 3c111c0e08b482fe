// Renamed androidx.compose.ui.graphics top-level functions (as p3.c0_2): color = Color(argb: Long) raw, graphicsLayer, rectangleShape.
package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Graphics {
    @JvmField val rectangleShape: Shape = p3.c0_2.b

    @JvmStatic fun color(argb: Long): Long = p3.c0_2.d(argb)

    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier = p3.c0_2.n(modifier, block)
}
