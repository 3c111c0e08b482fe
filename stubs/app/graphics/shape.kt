// Renamed androidx.compose.ui.graphics shape names (Shape as r0_2, Outline.Generic as i0_2, the Path factory as l_2): an interface that is a real Shape with createOutline under its R8 name on a packed size, and Path's R8-renamed builders.
package app.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Shape whose createOutline is named a and takes the size packed (width bits high, height bits low). */
interface r0_2 : Shape {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a(size.packedValue, layoutDirection, density)
}

/** Outline.Generic(path). */
fun i0_2(path: Path): Outline = Outline.Generic(path)

/** AndroidPath_androidKt: a = Path(). */
object l_2 {
    @JvmStatic fun a(): Path = Path()
}

/** path.moveTo(x, y). */
fun Path.f(x: Float, y: Float) = moveTo(x, y)

/** path.lineTo(x, y). */
fun Path.e(x: Float, y: Float) = lineTo(x, y)

/** path.close(). */
fun Path.c() = close()

/** Shape.createOutline(size, layoutDirection, density) with the size packed, as the copied border drawing calls it. */
fun Shape.outlineFor(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(size), layoutDirection, density)
