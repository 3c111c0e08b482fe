// Renamed androidx.compose.ui.graphics top-level functions (ColorKt, RectangleShapeKt, GraphicsLayerModifierKt): colors as raw Longs.
package p3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb

object c0_2 {
    /** RectangleShape. */
    @JvmField val b: Shape = RectangleShape

    /** Color(argb: Int). */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long). */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** color.toArgb(). */
    @JvmStatic fun y(color: Long): Int = Color(color.toULong()).toArgb()

    /** color.toArgb(), for a Color the decompiled code hands over unpacked. */
    @JvmStatic fun y(color: Color): Int = color.toArgb()

    /** Modifier.graphicsLayer(block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
