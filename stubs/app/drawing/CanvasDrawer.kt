// Renamed androidx.compose.ui.graphics.drawscope.CanvasDrawScope (app.drawing.CanvasDrawer): joined to the real class; context is its drawContext and params its draw parameters, read and written through that public DrawContext.
package app.drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias CanvasDrawer = CanvasDrawScope

/** CanvasDrawScope's DrawParams (density, layout direction, canvas, packed size), through its DrawContext. */
class DrawerParams(private val context: DrawContext) {
    var density: Density
        get() = context.density
        set(value) {
            context.density = value
        }

    var direction: LayoutDirection
        get() = context.layoutDirection
        set(value) {
            context.layoutDirection = value
        }

    var canvas: Canvas
        get() = context.canvas
        set(value) {
            context.canvas = value
        }

    var size: Long
        get() = context.size.packedValue
        set(value) {
            context.size = Size(value)
        }
}

/** CanvasDrawScope.drawParams, seen through its drawContext. */
val CanvasDrawScope.params: DrawerParams get() = DrawerParams(drawContext)

/** DrawScope.drawContext */
val androidx.compose.ui.graphics.drawscope.DrawScope.context: DrawContext get() = drawContext

/** DrawContext.canvas */
fun DrawContext.canvas(): Canvas = canvas

/** DrawContext.size, packed */
fun DrawContext.size(): Long = size.packedValue

/** DrawContext.size = the packed size */
fun DrawContext.setSize(size: Long) {
    this.size = Size(size)
}
