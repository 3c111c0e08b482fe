package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.SoundEffect
import app.common.I18n
import app.core.SceneDefinition
import app.pixel.PixelFrame
import app.scene.PixelDialogFrame
import app.theme.AppTheme
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** The caption of a scene on the travel card: its country label, or `null` when that is blank. */
fun SceneDefinition.description(): String? = countryLabel.ifBlank { null }

/** The home screen's backdrop: the page colour with a darker band along the bottom. */
fun DrawScope.drawHomeBackdrop() {
    drawRect(AppTheme.background)
    drawRect(
        AppTheme.secondary,
        topLeft = Offset(0f, size.height * 0.82f),
        size = Size(size.width, size.height * 0.18f),
    )
}

/**
 * The home scene strip: [image] scaled to the height and tiled across the width, starting at
 * [phase] (0..1) of one tile so each composition shows another part of the scene.
 */
fun DrawScope.drawHomeScene(image: ImageBitmap, phase: Float) {
    if (image.width == 0 || image.height == 0) return
    val tileHeight = size.height.roundToInt().coerceAtLeast(1)
    val tileWidth = (image.width * size.height / image.height).roundToInt().coerceAtLeast(1)
    var x = -(phase.coerceIn(0f, 1f) * tileWidth).roundToInt()
    while (x < size.width) {
        drawImage(
            image,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(image.width, image.height),
            dstOffset = IntOffset(x, 0),
            dstSize = IntSize(tileWidth, tileHeight),
            filterQuality = androidx.compose.ui.graphics.FilterQuality.None,
        )
        x += tileWidth
    }
}

/**
 * A tap on the character card: a tap sound, a short swing of the character and a bounce of the card.
 * Taps closer than 300 ms to the last one are ignored, so the animations are not restarted.
 */
fun playStreakTapAnimation(
    application: DazepixelApplication,
    scope: CoroutineScope,
    lastTapAt: MutableLongState,
    swing: Animatable<Float, AnimationVector1D>,
    bounce: Animatable<Float, AnimationVector1D>,
) {
    val now = System.currentTimeMillis()
    if (now - lastTapAt.longValue < 300L) return
    lastTapAt.longValue = now
    application.soundPlayer.play(SoundEffect.BUTTON_TAP)
    scope.launch {
        swing.animateTo(12f, tween(90))
        swing.animateTo(-12f, tween(180))
        swing.animateTo(0f, tween(90))
    }
    scope.launch {
        bounce.animateTo(-10f, tween(120))
        bounce.animateTo(0f, tween(180))
    }
}

/**
 * The travel passport, where the scene to pin as the next destination is picked: the passport's list
 * (PassportListContent) of the destinations unlocked at [level] against all (DestinationPanel), the random
 * destination (on while nothing is pinned; a tap passes `null` to [onPick]) and the regions of [scenes], two
 * scenes a row, the ones above [level] locked, the pinned one marked. A scene pins through [onPick] and
 * closes the sheet.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SceneSelectorSheet(
    scenes: List<SceneDefinition>,
    level: Int,
    pinnedSceneId: String?,
    onPick: (String?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Regions by country, each in unlock order; the regions by their first scene's level (SortKeyComparator 10).
    val regions = scenes.groupBy { it.region }
        .map { (name, regionScenes) -> TravelRegion(name, regionScenes.sortedBy { it.unlockLevel }) }
        .sortedWith(app.util.SortKeyComparator(10) as Comparator<TravelRegion>)
    val content = PassportListContent(
        scenes.size, level, pinnedSceneId.orEmpty(), I18n.tr("\u9009\u62e9\u76ee\u7684\u5730"), regions,
        scenes.filter { it.unlockLevel <= level }, onDismiss, onPick,
    )
    PixelDialogFrame(onBack = onDismiss) {
        PixelFrame(Modifier.align(Alignment.Center).padding(24.dp).fillMaxWidth()) {
            LazyColumn(
                modifier = Modifier.heightIn(max = 560.dp).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
            )
        }
    }
}

/** The label of a timed button, in the ARGB [color] the caller gives. */
@Composable
fun CooldownTicker(label: String, color: Int) {
    Text(label, color = androidx.compose.ui.graphics.Color(color), fontSize = 13.sp)
}
