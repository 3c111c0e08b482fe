// Renamed androidx.compose.ui.graphics.drawscope (DrawScope, Fill, Stroke): typealias, the lowered draw calls (colors, offsets and sizes as packed Longs, default masks) and R8-renamed members as extensions.
package r3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias d_2 = DrawScope

private fun color(raw: Long) = Color(raw.toULong())

private fun intOffset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

/** StrokeCap from its raw value (0 Butt, 1 Round, 2 Square). */
internal fun strokeCap(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** StrokeJoin from its raw value (0 Miter, 1 Round, 2 Bevel). */
internal fun strokeJoin(value: Int): StrokeJoin = when (value) {
    1 -> StrokeJoin.Round
    2 -> StrokeJoin.Bevel
    else -> StrokeJoin.Miter
}

/** BlendMode from its raw value (the order of BlendMode's constants). */
internal fun blendMode(value: Int): BlendMode = when (value) {
    0 -> BlendMode.Clear
    1 -> BlendMode.Src
    2 -> BlendMode.Dst
    4 -> BlendMode.DstOver
    5 -> BlendMode.SrcIn
    6 -> BlendMode.DstIn
    7 -> BlendMode.SrcOut
    8 -> BlendMode.DstOut
    9 -> BlendMode.SrcAtop
    10 -> BlendMode.DstAtop
    11 -> BlendMode.Xor
    12 -> BlendMode.Plus
    13 -> BlendMode.Modulate
    14 -> BlendMode.Screen
    15 -> BlendMode.Overlay
    16 -> BlendMode.Darken
    17 -> BlendMode.Lighten
    18 -> BlendMode.ColorDodge
    19 -> BlendMode.ColorBurn
    20 -> BlendMode.Hardlight
    21 -> BlendMode.Softlight
    22 -> BlendMode.Difference
    23 -> BlendMode.Exclusion
    24 -> BlendMode.Multiply
    25 -> BlendMode.Hue
    26 -> BlendMode.Saturation
    27 -> BlendMode.Color
    28 -> BlendMode.Luminosity
    else -> BlendMode.SrcOver
}

/** FilterQuality from its raw value (0 None, 1 Low, 2 Medium, 3 High). */
internal fun filterQuality(value: Int): FilterQuality = when (value) {
    0 -> FilterQuality.None
    2 -> FilterQuality.Medium
    3 -> FilterQuality.High
    else -> FilterQuality.Low
}

/** Fill (DrawScope's default style). */
object f_2 {
    @JvmField val b: DrawStyle = Fill
}

/** Stroke(width, miter, cap, join) with a default mask (bits 1..4: miter, cap, join, pathEffect). */
fun g_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = width,
    miter = if (isDefault(mask, 1)) Stroke.DefaultMiter else miter,
    cap = if (isDefault(mask, 2)) Stroke.DefaultCap else strokeCap(cap),
    join = if (isDefault(mask, 3)) Stroke.DefaultJoin else strokeJoin(join),
)

/** DrawScope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize) on packed values, the other arguments at their defaults. */
fun DrawScope.d0(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long) =
    drawImage(image, intOffset(srcOffset), intSize(srcSize), intOffset(dstOffset), intSize(dstSize))

/** DrawScope.size as a packed Size. */
fun DrawScope.e(): Long = size.packedValue

/** DrawScope.drawPath(path, color, style). */
fun DrawScope.L(path: Path, color: Long, style: DrawStyle) = drawPath(path, color(color), style = style)

/** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style) on packed values. */
fun DrawScope.S(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) =
    drawRoundRect(color(color), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style = style)


/** drawLine(color, start, end, strokeWidth, cap, pathEffect) with mask bits 3 width, 4 cap, 5 pathEffect. */
fun DrawScope.Companion.Q(
    scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int,
) = scope.drawLine(
    color(color), Offset(start), Offset(end),
    strokeWidth = if (isDefault(mask, 3)) Stroke.HairlineWidth else strokeWidth,
    cap = if (isDefault(mask, 4)) Stroke.DefaultCap else strokeCap(cap),
    pathEffect = if (isDefault(mask, 5)) null else pathEffect,
)

/**
 * drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, filterQuality) with
 * mask bits 1 srcOffset, 2 srcSize, 3 dstOffset, 4 dstSize, 5 alpha, 7 colorFilter, 9 filterQuality.
 */
fun DrawScope.Companion.d0(
    scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long,
    alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, mask: Int,
) {
    val src = if (isDefault(mask, 2)) IntSize(image.width, image.height) else intSize(srcSize)
    scope.drawImage(
        image,
        srcOffset = if (isDefault(mask, 1)) IntOffset.Zero else intOffset(srcOffset),
        srcSize = src,
        dstOffset = if (isDefault(mask, 3)) IntOffset.Zero else intOffset(dstOffset),
        dstSize = if (isDefault(mask, 4)) src else intSize(dstSize),
        alpha = if (isDefault(mask, 5)) 1.0f else alpha,
        colorFilter = if (isDefault(mask, 7)) null else colorFilter,
        filterQuality = if (isDefault(mask, 9)) FilterQuality.Low else filterQuality(filterQuality),
    )
}

/** drawRect(color, topLeft, size, alpha, blendMode) with mask bits 1 topLeft, 2 size, 3 alpha, 6 blendMode. */
fun DrawScope.Companion.U(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) =
    scope.drawRect(
        color(color),
        topLeft = if (isDefault(mask, 1)) Offset.Zero else Offset(topLeft),
        size = if (isDefault(mask, 2)) scope.size.offsetSize(if (isDefault(mask, 1)) Offset.Zero else Offset(topLeft)) else Size(size),
        alpha = if (isDefault(mask, 3)) 1.0f else alpha,
        blendMode = if (isDefault(mask, 6)) DrawScope.DefaultBlendMode else blendMode(blendMode),
    )

/** drawRect(brush, topLeft, size, alpha, style, blendMode) with mask bits 1 topLeft, 2 size, 3 alpha, 4 style, 6 blendMode. */
fun DrawScope.Companion.p0(
    scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int,
) {
    val origin = if (isDefault(mask, 1)) Offset.Zero else Offset(topLeft)
    scope.drawRect(
        brush,
        topLeft = origin,
        size = if (isDefault(mask, 2)) scope.size.offsetSize(origin) else Size(size),
        alpha = if (isDefault(mask, 3)) 1.0f else alpha,
        style = if (isDefault(mask, 4) || style == null) Fill else style,
        blendMode = if (isDefault(mask, 6)) DrawScope.DefaultBlendMode else blendMode(blendMode),
    )
}

/** drawCircle(color, radius, center, style) with mask bits 1 radius, 2 center, 4 style. */
fun DrawScope.Companion.c0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
    scope.drawCircle(
        color(color),
        radius = if (isDefault(mask, 1)) scope.size.minDimension / 2.0f else radius,
        center = if (isDefault(mask, 2)) scope.center else Offset(center),
        style = if (isDefault(mask, 4) || style == null) Fill else style,
    )

private fun Size.offsetSize(offset: Offset) = Size(width - offset.x, height - offset.y)

/** DrawScope.center as a packed Offset. */
fun DrawScope.T(): Long = center.packedValue

/** DrawScope.drawContext. */
val DrawScope.W: androidx.compose.ui.graphics.drawscope.DrawContext get() = drawContext

/** DrawScope.drawContext. */
fun DrawScope.B(): androidx.compose.ui.graphics.drawscope.DrawContext = drawContext

/** DrawScope.drawImage(image, colorFilter = colorFilter). */
fun DrawScope.d(image: ImageBitmap, colorFilter: ColorFilter?) = drawImage(image, colorFilter = colorFilter)

/** DrawContext.size as a packed Size. */
fun androidx.compose.ui.graphics.drawscope.DrawContext.v(): Long = size.packedValue

/** DrawContext.canvas. */
fun androidx.compose.ui.graphics.drawscope.DrawContext.k(): androidx.compose.ui.graphics.Canvas = canvas

/** DrawContext.transform. */
val androidx.compose.ui.graphics.drawscope.DrawContext.W: androidx.compose.ui.graphics.drawscope.DrawTransform get() = transform

/** Canvas.save(). */
fun androidx.compose.ui.graphics.Canvas.o() = save()

/** DrawTransform.scale(scaleX, scaleY, pivot) with a packed pivot. */
fun androidx.compose.ui.graphics.drawscope.DrawTransform.E(scaleX: Float, scaleY: Float, pivot: Long) =
    scale(scaleX, scaleY, Offset(pivot))
