// Renamed androidx.compose.ui.graphics.RectangleShapeKt: RECTANGLE/rectangle = RectangleShape.
package graphics

import androidx.compose.ui.graphics.Shape

/**
 * Both fields hold the same shape, read once from one field.
 */
object Shapes {
    @JvmField val RECTANGLE: Shape = p3.c0_2.b
    @JvmField val rectangle: Shape = p3.c0_2.b
}
