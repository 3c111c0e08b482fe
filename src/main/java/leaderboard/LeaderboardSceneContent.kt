package leaderboard

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.SceneDefinition
import app.scene.TravelSceneState
import kotlin.math.roundToInt
import theme.PixelFontFamily

/**
 * The board's scene: its backdrop, ground and props composed into one bitmap, and the top three
 * entries standing on it. On the home card ([showOutfit]) a title and the way into the rankings sit
 * over its left side. A loading cover with a spinner hides it until [ready].
 */
@Composable
fun LeaderboardSceneContent(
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
    // The scene is ready to show once its first frame has its bitmap to draw.
    val backdrop = sceneBitmap.value
    LaunchedEffect(scene.id, backdrop) { if (backdrop != null) warmFrameReady.value = true }
    Box(Modifier.fillMaxSize()) {
        // Alpha 0 keeps the scene composed and laid out while the cover below hides it.
        Box(Modifier.fillMaxSize().alpha(if (ready) 1f else 0f)) {
            if (backdrop != null) {
                val image = backdrop.asImageBitmap()
                Canvas(Modifier.fillMaxSize()) {
                    drawImage(
                        image,
                        srcOffset = IntOffset.Zero,
                        srcSize = IntSize(image.width, image.height),
                        dstOffset = IntOffset.Zero,
                        dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                        filterQuality = androidx.compose.ui.graphics.FilterQuality.None,
                    )
                }
            }
            // The sprites walk only while the screen is resumed and the system allows animation.
            val active = resumed && !reducedMotion
            npcImages.value?.forEachIndexed { index, frames ->
                if (frames.isNotEmpty() && index < topThree.size) {
                    key(topThree[index].participantId, npcAssets.getOrNull(index)?.url) {
                        ResultCard(topThree[index], metric, frames, npcAssets.getOrNull(index), travel, index, active)
                    }
                }
            }
        }
        if (showOutfit) {
            // The home card darkens its left side under the title and the way into the rankings.
            Box(
                Modifier.fillMaxSize().background(
                    Brush.horizontalGradient(
                        0f to Color(0xF2173D32),
                        0.3f to Color(0xBF173D32),
                        0.62f to Color.Transparent,
                    )
                )
            )
            Column(
                Modifier.align(Alignment.CenterStart).padding(16.dp).widthIn(max = 150.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(localized("\u65c5\u884c\u699c", "Trail Rankings"), color = Color.White, fontSize = 20.sp, fontFamily = PixelFontFamily)
                Text(localized("\u770b\u770b\u5927\u5bb6\u7684\u8db3\u8ff9 \u203a", "View rankings \u203a"), color = Color.White, fontSize = 12.sp, fontFamily = PixelFontFamily)
            }
        }
        if (!ready) {
            Box(
                Modifier.fillMaxSize().background(Color(0xFF173D32), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
            }
        }
    }
}
