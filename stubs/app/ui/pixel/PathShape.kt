// Renamed androidx.compose.foundation.text.TextLinkScope's shapeForRange shape (app.ui.pixel.PathShape, an anonymous class in foundation that Kotlin can't name): made here as the library makes it, the outline being the given path.
package app.ui.pixel

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class PathShape(private val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Generic(path)
}
