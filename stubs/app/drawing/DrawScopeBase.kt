// Renamed androidx.compose.ui.graphics.drawscope.DrawScope (app.drawing.DrawScopeBase, the same interface as app.drawing.DrawScope): joined to the real interface; drawRectDefault/drawPathDefault are drawRect/drawPath's $default bridges (a bit set in mask takes that argument's default), size()/center() its size and center packed.
package app.drawing

import r3.blendMode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias DrawScopeBase = DrawScope


/**
 * drawRect(color, topLeft, size, alpha, blendMode) with a raw color and packed offset/size; mask bits 1
 * (topLeft), 2 (size), 3 (alpha) and 6 (blendMode) take the defaults (Offset.Zero, the rest of the
 * scope's size, 1, SrcOver); style and colorFilter are always their defaults.
 */
fun DrawScope.Companion.drawRectDefault(
    scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int,
) {
    val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    val rectSize = if (mask and 4 != 0) {
        Size(scope.size.width - offset.x, scope.size.height - offset.y)
    } else {
        Size(size)
    }
    scope.drawRect(
        Color(color.toULong()), offset, rectSize,
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode(blendMode),
    )
}

/**
 * drawPath(path, brush, alpha, style, blendMode); mask bits 2 (alpha), 3 (style) and 5 (blendMode)
 * take the defaults (1, Fill, SrcOver), and a null style is Fill; colorFilter is always null.
 */
fun DrawScope.Companion.drawPathDefault(
    scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int,
) {
    scope.drawPath(
        path, brush,
        alpha = if (mask and 4 != 0) 1.0f else alpha,
        style = if (mask and 8 != 0) Fill else style ?: Fill,
        blendMode = if (mask and 32 != 0) DrawScope.DefaultBlendMode else blendMode(blendMode),
    )
}

/** DrawScope.size, packed */
fun DrawScope.size(): Long = size.packedValue

/** DrawScope.center, packed */
fun DrawScope.center(): Long = center.packedValue
