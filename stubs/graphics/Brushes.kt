// Renamed androidx.compose.ui.graphics names: SolidBrush = SolidColor (from a raw Long color), BasicShapes.rectangle = RectangleShape, PixelBitmap = ImageBitmap.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

typealias SolidBrush = SolidColor

/** SolidColor(color) from a raw Long color. */
fun SolidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))

typealias PixelBitmap = androidx.compose.ui.graphics.ImageBitmap

object BasicShapes {
    /** RectangleShape. */
    @JvmField val rectangle: Shape = p3.c0_2.b
}
