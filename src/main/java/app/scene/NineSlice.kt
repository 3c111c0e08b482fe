package app.scene

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Paints [image] as a nine-slice frame over the whole draw area: its corners ([sliceX] x [sliceY]
 * px of the source) drawn [borderX] x [borderY] px, its edges stretched along the sides and its
 * middle over the rest, pixel-sharp and tinted by [colorFilter].
 */
fun DrawScope.drawNineSlice(
    image: ImageBitmap,
    sliceX: Int,
    sliceY: Int,
    borderX: Float,
    borderY: Float,
    colorFilter: ColorFilter? = null,
) {
    val width = size.width.roundToInt()
    val height = size.height.roundToInt()
    if (width <= 0 || height <= 0 || image.width <= 0 || image.height <= 0) return
    // Slices and borders never take more than half of the source or the target.
    val sx = sliceX.coerceIn(0, image.width / 2)
    val sy = sliceY.coerceIn(0, image.height / 2)
    val bx = borderX.roundToInt().coerceIn(0, width / 2)
    val by = borderY.roundToInt().coerceIn(0, height / 2)
    val srcX = intArrayOf(0, sx, image.width - sx, image.width)
    val srcY = intArrayOf(0, sy, image.height - sy, image.height)
    val dstX = intArrayOf(0, bx, width - bx, width)
    val dstY = intArrayOf(0, by, height - by, height)
    for (row in 0 until 3) {
        for (column in 0 until 3) {
            val srcWidth = srcX[column + 1] - srcX[column]
            val srcHeight = srcY[row + 1] - srcY[row]
            val dstWidth = dstX[column + 1] - dstX[column]
            val dstHeight = dstY[row + 1] - dstY[row]
            if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0) continue
            drawImage(
                image,
                IntOffset(srcX[column], srcY[row]),
                IntSize(srcWidth, srcHeight),
                IntOffset(dstX[column], dstY[row]),
                IntSize(dstWidth, dstHeight),
                colorFilter = colorFilter,
                filterQuality = FilterQuality.None,
            )
        }
    }
}

/** A nine-slice frame with square [slice]s drawn [borderWidth] px wide (the slice size unless given), untinted. */
fun DrawScope.drawNineSliceDefaults(image: ImageBitmap, slice: Int, borderWidth: Float = slice.toFloat(), colorFilter: ColorFilter? = null) =
    drawNineSlice(image, slice, slice, borderWidth, borderWidth, colorFilter)
