// Renamed androidx.compose.ui.graphics.drawscope.ContentDrawScope (app.node.CanvasScope, the drawWithContent receiver in DispatchingLambda): joined to the real interface, with its path drawing.
package app.node

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias CanvasScope = ContentDrawScope

/** drawPath(path, brush) */
fun ContentDrawScope.drawPathWith(path: Path, style: Brush) = drawPath(path, style)

/** drawRect(brush): the whole drawing area filled with the brush (the only path-free shape drawn from a brush alone). */
fun ContentDrawScope.drawPathOnCanvas(style: Brush) = drawRect(style)
