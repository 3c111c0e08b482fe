package leaderboard

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.core.SceneDefinition
import app.scene.TravelSceneState
import kotlinx.coroutines.flow.first

/**
 * The board's scene as LeaderboardScene draws it in its PixelBox: the first commit's
 * LeaderboardScreenContent, handed the composed scene as its one layer and the top three's frames
 * as ImageBitmaps. On the home card ([showOutfit]) it is the trail with the title and the way into
 * the rankings; in the rankings the travel scene with the entries walking on it. The scene is ready
 * to show once its first frame has its bitmap to draw.
 */
@Composable
fun BoxScope.LeaderboardSceneContent(
    ready: Boolean,
    showOutfit: Boolean,
    sceneBitmap: State<Bitmap?>,
    npcImages: State<List<List<Bitmap>>?>,
    npcAssets: List<RankingNpcAsset?>,
    scene: SceneDefinition,
    resumed: Boolean,
    reducedMotion: Boolean,
    travel: TravelSceneState,
    warmFrameReady: MutableState<Boolean>,
    topThree: List<RankingEntry>,
    metric: String,
) {
    val backdrop = sceneBitmap.value
    val timesShown = remember(scene.id) { mutableStateOf(0) }
    LaunchedEffect(timesShown) { snapshotFlow { timesShown.value }.first { it > 0 }; warmFrameReady.value = true }
    val layers = remember { mutableStateOf<List<List<ImageBitmap>>?>(null) }
    layers.value = remember(backdrop) { backdrop?.let { listOf(listOf(it.asImageBitmap())) } }
    val frames = remember { mutableStateOf<List<List<ImageBitmap>>?>(null) }
    frames.value = remember(npcImages.value) { npcImages.value?.map { sheet -> sheet.map { it.asImageBitmap() } } }
    LeaderboardScreenContent(ready, showOutfit, layers, frames, ArrayList(npcAssets), scene, resumed, reducedMotion, travel, timesShown, topThree, metric)
        .invoke(this)
}
