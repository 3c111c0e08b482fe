// Stand-ins for androidx.compose.foundation's border internals under invented names (BorderModifierNode's state as BorderNode, BorderCache, the three border draw blocks, CornerRadius shrink) and for ScrollState's scroll-delta consumer (ScrollConsumer): the app's merged lambdas hold copies of their code, the real ones are internal.
package app.border

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
private fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** BorderModifierNode's state: width in dp, the brush it paints with, the shape, and its draw cache. */
class BorderNode(
    @JvmField var width: Float,
    @JvmField var paintSource: Brush = SolidColor(androidx.compose.ui.graphics.Color.Black),
    @JvmField var shape: Shape = RectangleShape,
) {
    @JvmField var cache: BorderCache? = null
}

/** BorderCache: the mask image, its canvas and draw scope, and the border path, kept between draws. */
class BorderCache {
    @JvmField var image: ImageBitmap? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var drawScope: CanvasDrawScope? = null
    @JvmField var path: Path? = null
}

/** Border helpers. */
object Borders {
    /** CornerRadius.shrink(value) on a packed corner radius: both radii less the value, never below 0. */
    @JvmStatic fun shrinkCorner(value: Float, corner: Long): Long =
        pack(maxOf(0f, x(corner) - value), maxOf(0f, y(corner) - value))
}

/** Draws the content, then the border mask image (tinted when a tint is given) at the path's bounds. */
class ImageBorderDraw(
    private val bounds: Rect,
    private val imageRef: kotlin.jvm.internal.f0_2,
    private val imageSize: Long,
    private val tint: ColorFilter?,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val image = imageRef.V as? ImageBitmap ?: return
        scope.translate(bounds.left, bounds.top) {
            drawImage(
                image, IntOffset.Zero, IntSize((imageSize shr 32).toInt(), imageSize.toInt()),
                colorFilter = tint,
            )
        }
    }
}

/** Draws the content, then a rounded border with one shared corner radius (filled when the stroke covers the shape). */
class RoundBorderDraw(
    private val fillArea: Boolean,
    private val paintSource: Brush,
    private val radius: Long,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val topLeft: Long,
    private val borderSize: Long,
    private val style: DrawStyle,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val cornerRadius = CornerRadius(x(radius), y(radius))
        when {
            fillArea -> scope.drawRoundRect(paintSource, cornerRadius = cornerRadius)
            cornerRadius.x < halfStroke ->
                scope.clipRect(strokeWidth, strokeWidth, scope.size.width - strokeWidth, scope.size.height - strokeWidth, ClipOp.Difference) {
                    drawRoundRect(paintSource, cornerRadius = cornerRadius)
                }
            else -> scope.drawRoundRect(
                paintSource, Offset(x(topLeft), y(topLeft)), Size(x(borderSize), y(borderSize)),
                CornerRadius(maxOf(0f, cornerRadius.x - halfStroke), maxOf(0f, cornerRadius.y - halfStroke)), style = style,
            )
        }
    }
}

/** Draws the content, then a rectangular border (or fill) of the given offset and size. */
class RectBorderDraw(
    private val paintSource: Brush,
    private val topLeft: Long,
    private val size: Long,
    private val style: DrawStyle,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(paintSource, Offset(x(topLeft), y(topLeft)), Size(x(size), y(size)), style = style)
    }
}

/** ScrollState's delta consumer: the scroll position, its maximum, and the sub-pixel remainder kept between deltas. */
class ScrollConsumer(initial: Int = 0) {
    /** An int value read and written by get/set. */
    class Value(initial: Int) {
        private val state = mutableIntStateOf(initial)
        fun get(): Int = state.intValue
        fun set(value: Int) {
            state.intValue = value
        }
    }

    @JvmField val position: Value = Value(initial)
    @JvmField val maxValue: Value = Value(Int.MAX_VALUE)
    @JvmField var remainder: Float = 0f
}
