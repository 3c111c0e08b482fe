package leaderboard

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * The home card's still trail: the images of each set in [layers] stretched over the canvas in
 * order, then the first frame of each entry in [entries] standing side by side on the bottom edge,
 * at its asset's size (the scene is 256 px tall, so that size scales with the canvas height).
 */
fun DrawScope.drawRankingTrail(
    layers: List<List<ImageBitmap>>?,
    entries: List<List<ImageBitmap>>?,
    assets: List<RankingAsset?>,
) {
    val full = IntSize(size.width.roundToInt(), size.height.roundToInt())
    layers?.forEach { images ->
        images.forEach { image ->
            drawImage(image, IntOffset.Zero, IntSize(image.width, image.height), IntOffset.Zero, full, filterQuality = FilterQuality.None)
        }
    }
    val shown = entries ?: return
    val scale = size.height / 256f
    val slot = size.width / (shown.size + 1)
    shown.forEachIndexed { index, frames ->
        val frame = frames.firstOrNull() ?: return@forEachIndexed
        val asset = assets.getOrNull(index)
        val width = ((asset?.width ?: frame.width) * scale).roundToInt()
        val height = ((asset?.height ?: frame.height) * scale).roundToInt()
        val x = (slot * (index + 1) - width / 2f).roundToInt()
        drawImage(
            frame, IntOffset.Zero, IntSize(frame.width, frame.height),
            IntOffset(x, full.height - height), IntSize(width, height), filterQuality = FilterQuality.None,
        )
    }
}
