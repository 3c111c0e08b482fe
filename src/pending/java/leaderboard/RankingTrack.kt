package leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.scene.TravelSceneState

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
