/*
 * Supplies a Compose Shape whose outline is one closed twelve-point path. The corner size is
 * clamped to half the shorter side, so on small sizes opposite notches meet instead of crossing.
 */
package app.scene

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Rectangle with a square notch cut into each corner; the notch is 6dp, at most half the shorter side. */
internal object RoundedRectShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val cut = with(density) { 6.dp.toPx() }
        // Example: a 10 x 40 px shape at density 2 gives cut 12 px and maxCut 5, so cornerCut is
        // 5.
        val maxCut = minOf(size.width, size.height) / 2f
        val cornerCut = if (cut > maxCut) maxCut else cut
        val path = Path().apply {
            // The path runs clockwise from the top edge, and each corner is two segments, one
            // stepping inward and one stepping back out.
            moveTo(cornerCut, 0f)
            lineTo(size.width - cornerCut, 0f)
            lineTo(size.width - cornerCut, cornerCut)
            lineTo(size.width, cornerCut)
            lineTo(size.width, size.height - cornerCut)
            lineTo(size.width - cornerCut, size.height - cornerCut)
            lineTo(size.width - cornerCut, size.height)
            lineTo(cornerCut, size.height)
            lineTo(cornerCut, size.height - cornerCut)
            lineTo(0f, size.height - cornerCut)
            lineTo(0f, cornerCut)
            lineTo(cornerCut, cornerCut)
            close()
        }
        return Outline.Generic(path)
    }
}
