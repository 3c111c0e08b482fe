// R8-renamed member of androidx.compose.ui.graphics.Shape: a = createOutline(size, layoutDirection, density), the size lowered to a packed Long.
package p3

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** createOutline(Size(size), layoutDirection, density). */
fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(size), layoutDirection, density)
