package pixel

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.scene.CharacterPlacement
import app.scene.SceneCharacterRenderLayout
import kotlin.math.roundToInt

/** The scene canvas is this many units wide, whatever the view's width. */
private const val CANVAS_UNITS = 512f

/** Each sprite pixel covers this many canvas units. */
private const val PIXEL_UNITS = 3f

/**
 * A character sprite standing on a scene: [frames] play one per [frameMillis] while [active], from
 * a start [phase] (a fraction of the cycle). [placement] puts it in canvas units: x from the centre,
 * the foot line above the bottom edge, and a vertical shift down. [flipped] mirrors it. Each drawn
 * frame reports where it lies in the view through [onLayout].
 */
@Composable
fun AnimatedSprite(
    frames: List<Bitmap>,
    modifier: Modifier = Modifier,
    active: Boolean = true,
    frameMillis: Long = 100L,
    placement: CharacterPlacement,
    flipped: Boolean = false,
    onLayout: (SceneCharacterRenderLayout) -> Unit = {},
    clipToBounds: Boolean = false,
    phase: Float = 0f,
) {
    if (frames.isEmpty()) return
    val images = remember(frames) { frames.map { it.asImageBitmap() } }
    val elapsed = remember { mutableLongStateOf(0L) }
    LaunchedEffect(active, frameMillis) {
        if (!active) return@LaunchedEffect
        val start = withFrameMillis { it } - elapsed.longValue
        while (true) withFrameMillis { elapsed.longValue = it - start }
    }
    val offset = (phase * images.size).toInt()
    val index = ((elapsed.longValue / frameMillis.coerceAtLeast(1L)).toInt() + offset).mod(images.size)
    Canvas(if (clipToBounds) modifier.clipToBounds() else modifier) {
        val image = images[index]
        val unit = size.width / CANVAS_UNITS
        val width = image.width * PIXEL_UNITS * unit
        val height = image.height * PIXEL_UNITS * unit
        val left = size.width / 2f + placement.xOffsetCanvas * unit - width / 2f
        val top = size.height - placement.footOffsetCanvas * unit - height + placement.verticalOffsetCanvas * unit
        val visibleLeft = left.coerceIn(0f, size.width)
        val visibleTop = top.coerceIn(0f, size.height)
        val visibleRight = (left + width).coerceIn(0f, size.width)
        val visibleBottom = (top + height).coerceIn(0f, size.height)
        onLayout(
            SceneCharacterRenderLayout(
                left, top, width, height,
                visibleLeft, visibleTop, visibleRight - visibleLeft, visibleBottom - visibleTop,
            ),
        )
        scale(if (flipped) -1f else 1f, 1f, pivot = Offset(left + width / 2f, top + height / 2f)) {
            drawImage(
                image,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(image.width, image.height),
                dstOffset = IntOffset(left.roundToInt(), top.roundToInt()),
                dstSize = IntSize(width.roundToInt(), height.roundToInt()),
                filterQuality = FilterQuality.None,
            )
        }
    }
}
