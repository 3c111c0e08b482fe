package leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.scene.SceneCharacterRenderLayout
import app.scene.TravelSceneState
import kotlin.math.roundToInt

/**
 * One entry walking on the ranking scene: the entry's sprite frames with its name and score above,
 * placed by its rank. The frames arrive as ImageBitmaps and are drawn as the result card draws
 * them.
 */
@Composable
fun RankingTrack(
    entry: RankingEntry,
    metric: String,
    images: List<ImageBitmap>,
    asset: RankingAsset?,
    travel: TravelSceneState,
    rank: Int,
    active: Boolean,
) {
    val frames = remember(images) { images.map { it.asAndroidBitmap() } }
    ResultCard(entry, metric, frames, asset, travel, rank, active)
}

/**
 * Where the name and score column goes: centred over the visible sprite, [spacing] above its top,
 * kept inside the view's left edge and top.
 */
fun SceneCharacterRenderLayout.labelOffset(spacing: Float, labelSize: IntSize): IntOffset {
    val x = visibleLeftPx + visibleWidthPx / 2f - labelSize.width / 2f
    val y = visibleTopPx - spacing - labelSize.height
    return IntOffset(x.coerceAtLeast(0f).roundToInt(), y.coerceAtLeast(0f).roundToInt())
}

/**
 * The height of the foot line above the scene's bottom edge at [x] canvas units from the centre:
 * the scene's foot offset, raised by its foot curve where it has one. The curve's points spread
 * evenly over one ground tile, and the ground moves with the travel offset.
 */
fun TravelSceneState.groundYAt(x: Float): Float {
    val scene = layout ?: return 0f
    val curve = scene.footCurve
    val tile = scene.groundTileWidth
    if (curve.size < 2 || tile <= 0f) return scene.footOffset.toFloat()
    val position = ((x + travelOffset.floatValue).mod(tile)) / tile * (curve.size - 1)
    val index = position.toInt().coerceAtMost(curve.size - 2)
    val fraction = position - index
    return scene.footOffset + (curve[index] + (curve[index + 1] - curve[index]) * fraction).toFloat()
}
