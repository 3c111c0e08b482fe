/*
 * Draws the leaderboard screen inside a caller's BoxScope. It shows either a canvas trail, or a
 * travel scene with one ranking track per loaded image list. The image lists come from two Compose
 * states that the caller keeps writing; this class only reads them, so each change recomposes the
 * content. The image lists, resources and testCases are matched by position, so one index must
 * name the same entry in each. A loading overlay covers everything while showBackground is false,
 * and trail mode adds a left-side gradient with title text above the canvas.
 */
package leaderboard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.SceneDefinition
import localization.isEnglish
import scene.TravelScene
import app.scene.TravelSceneState
import theme.PixelFontFamily

/**
 * Holds everything one pass of invoke needs; clickCount is the only value written back,
 * incremented each time the travel scene reports it was shown.
 */
class LeaderboardScreenContent(
    val showBackground: Boolean,
    val showTrail: Boolean,
    rankingsPrimary: MutableState<List<List<ImageBitmap>>?>,
    rankingsSecondary: MutableState<List<List<ImageBitmap>>?>,
    val resources: ArrayList<RankingAsset?>,
    val backgroundScene: SceneDefinition,
    val showSelfBackground: Boolean,
    val isInSelectionMode: Boolean,
    val sceneCallback: TravelSceneState,
    val clickCount: MutableState<Int>,
    val testCases: List<RankingEntry>,
    val backgroundRes: String,
) {
    /**
     * Re-exposed as read-only State so invoke can read the lists but not replace them; the caller
     * keeps the MutableState and writes new lists into it.
     */
    val rankingsPrimary: State<List<List<ImageBitmap>>?> = rankingsPrimary
    val rankingsSecondary: State<List<List<ImageBitmap>>?> = rankingsSecondary

    @Composable
    fun invoke(scope: BoxScope) {
        with(scope) {
            // Alpha 0 hides the content but keeps it composed and laid out, so the scene and
            // tracks keep their state while the overlay is shown.
            Box(Modifier.fillMaxSize().alpha(if (showBackground) 1f else 0f)) {
                if (showTrail) {
                    Canvas(Modifier.fillMaxSize()) {
                        // Both states are read inside the draw block, so a change to either one
                        // redraws the canvas.
                        drawRankingTrail(rankingsPrimary.value, rankingsSecondary.value, resources)
                    }
                } else {
                    // The scene shows its own background only when that is requested and no
                    // selection is in progress.
                    TravelScene(
                        backgroundScene,
                        showSelfBackground && !isInSelectionMode,
                        false,
                        sceneCallback,
                        Modifier.fillMaxSize(),
                        onShown = { clickCount.value += 1 },
                    )
                    // A null list means the images are not loaded yet, so no tracks are drawn;
                    // empty inner lists are skipped, but index still counts them, which keeps it
                    // aligned with testCases and resources.
                    rankingsSecondary.value?.forEachIndexed { index, images ->
                        if (images.isNotEmpty()) {
                            // Keyed by entry and asset so each track keeps its own state
                            key(testCases[index].id, resources[index]?.url) {
                                RankingTrack(
                                    testCases[index],
                                    backgroundRes,
                                    images,
                                    resources[index],
                                    sceneCallback,
                                    index,
                                    showSelfBackground && !isInSelectionMode,
                                )
                            }
                        }
                    }
                }
            }
            // Loading overlay while the background is hidden
            if (!showBackground) {
                // Emitted after the content box, so it is drawn on top of it.
                Box(
                    Modifier.fillMaxSize().background(Color(0xFF173D32), RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
                }
            }
            if (showTrail) {
                // The gradient fades from its most opaque stop at the left edge to transparent at
                // 62% of the width, keeping the text readable over the trail.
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
                    // Each label picks one of two strings by isEnglish(); any other language gets
                    // the second string.
                    Text(
                        if (isEnglish()) "Trail Rankings" else "\u65c5\u884c\u699c",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = PixelFontFamily,
                    )
                    Text(
                        if (isEnglish()) "View rankings \u203a" else "\u770b\u770b\u5927\u5bb6\u7684\u8db3\u8ff9 \u203a",
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = PixelFontFamily,
                    )
                }
            }
        }
    }
}
