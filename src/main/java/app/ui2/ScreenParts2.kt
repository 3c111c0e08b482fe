package app.ui2

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquippedItem
import app.model.FocusCategoryStat
import app.model.GachaRolledItem
import app.model.Outfit
import app.model.BuddyChatMessage
import app.scene.ColorRole
import app.scene.PixelButton
import app.scene.PixelComponentsKt
import app.scene.SceneCharacterRenderLayout
import app.theme.AppTheme
import app.util2.LocaleText
import kotlin.math.roundToInt

@Composable
private fun LabelButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, color: Color = AppTheme.buttonColor, enabled: Boolean = true) {
    PixelButton(onClick = onClick, modifier = modifier, color = color, enabled = enabled) {
        Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(14).sp)
    }
}

/** How a level card is shown: its click action, whether it is selected, and whether it takes taps. */
data class CardOptions(
    val onClick: (() -> Unit)? = null,
    val selected: Boolean = false,
    val enabled: Boolean = true,
) {
    /** The lowered form: the mask marks the arguments left at their defaults (bit 0 onClick, bit 1 selected). */
    constructor(onClick: (() -> Unit)?, selected: Boolean, enabled: Boolean, mask: Int) :
        this(if (mask and 1 != 0) null else onClick, if (mask and 2 != 0) false else selected, enabled)
}

/** The per-type statistics: one label row and share bar per category. */
@Composable
internal fun ColumnScope.CategoryStatsList(entries: List<FocusCategoryStat>, totalMinutes: Int) = TypeStatsPanelContent(entries, totalMinutes)

/** The stats summary of the selected buddy: total focus minutes and number of records. */
data class CharacterSelection(val totalFocus: Int, val recordCount: Int)

/** A mood picked at check-in: its emoji and its label. */
data class CheckinEmotion(val emoji: String, val label: String)

/** The check badge on an owned scene card. */
@Composable
fun CheckmarkIcon(modifier: Modifier) {
    Box(modifier.size(20.dp).background(AppTheme.positive, PixelComponentsKt.PixelShape).padding(4.dp)) {
        Canvas(Modifier.fillMaxSize()) {
            val stroke = 2.dp.toPx()
            drawLine(Color.White, Offset(0f, size.height * 0.55f), Offset(size.width * 0.4f, size.height), stroke, StrokeCap.Square)
            drawLine(Color.White, Offset(size.width * 0.4f, size.height), Offset(size.width, 0f), stroke, StrokeCap.Square)
        }
    }
}

/**
 * The pixel frame laid over a scene card's picture, composed after the picture, its dim and its
 * badge: the same frame the focus scene tiles draw last (SceneOverlay.draw).
 */
@Composable
fun ToolbarIcons() = app.scene.SceneOverlay.draw(0, androidx.compose.runtime.currentComposer)

/** Sends the entered match code (tag 0). */
class CodeSubmitAction(
    @JvmField val tag: Int,
    @JvmField val codeInput: MutableState<Any?>,
    @JvmField val onConfirm: Function1<Any?, Any?>,
) : () -> Unit {
    override fun invoke() {
        onConfirm((codeInput.value as String).trim().uppercase())
    }
}

/**
 * The walk buddy's chat bubble over its head (the content of its AnimatedVisibility): centred on
 * the reported layout's visible centre and kept inside the scene's [maxWidth] by [maxHeight] px.
 */
class ChatBubbleOverlay(
    @JvmField val density: Density,
    @JvmField val layout: SceneCharacterRenderLayout?,
    @JvmField val maxHeight: Float,
    @JvmField val maxWidth: Float,
    @JvmField val message: BuddyChatMessage,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val bubbleWidthPx = with(density) { 180.dp.toPx() }
        val bubbleHeightPx = with(density) { 56.dp.toPx() }
        val centerX = layout?.centerX() ?: (maxWidth / 2f)
        val top = layout?.visibleTopPx ?: (maxHeight / 2f)
        val x = (centerX - bubbleWidthPx / 2f).coerceIn(0f, (maxWidth - bubbleWidthPx).coerceAtLeast(0f))
        val y = (top - bubbleHeightPx).coerceIn(0f, (maxHeight - bubbleHeightPx).coerceAtLeast(0f))
        Box(Modifier.offset { IntOffset(x.roundToInt(), y.roundToInt()) }) {
            ChatBubble(message)
        }
    }
}

/** Coins bursting up from the centre: [count] coins of [sizeDp] fanning out and fading. */
fun CoinBurst(count: Int, sizeDp: Int, modifier: Modifier, composer: Composer) = PixelComponentsKt.run(composer) {
    val progress = remember(count) { Animatable(0f) }
    LaunchedEffect(count) { progress.animateTo(1f, tween(900)) }
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        val shown = count.coerceAtMost(12)
        for (i in 0 until shown) {
            val angle = Math.PI * (0.15 + 0.7 * (if (shown == 1) 0.5 else i / (shown - 1.0)))
            val distance = maxWidth.value * 0.35f * progress.value
            Box(
                Modifier.offset((-Math.cos(angle) * distance).dp, (-Math.sin(angle) * distance).dp)
                    .alpha(1f - progress.value * 0.8f)
                    .size((sizeDp / 2).dp)
                    .background(AppTheme.coinColor, PixelComponentsKt.PixelShape),
            )
        }
        Text(
            "+$count", Modifier.alpha(1f - progress.value * 0.5f), color = AppTheme.coinColor,
            fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(20).sp,
        )
    }
}

/** An item dropping into its slot: the bitmap falls to the bottom row, in the column of [slotIndex] of [slotCount]. */
fun DroppedItem(bitmap: Bitmap, slotIndex: Int, slotCount: Int, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    val fall = remember(bitmap) { Animatable(0f) }
    LaunchedEffect(bitmap) { fall.animateTo(1f, tween(600)) }
    BoxWithConstraints(modifier) {
        val columns = slotCount.coerceAtLeast(1)
        val cell = maxWidth / columns
        val image = remember(bitmap) { bitmap.asImageBitmap() }
        Image(
            image, null,
            Modifier.size(cell).offset(x = cell * slotIndex, y = (maxHeight - cell) * fall.value).alpha(1f - fall.value * 0.3f),
        )
    }
}

/**
 * The gacha result next to what is worn in that slot, with the choices for it: keep it in the
 * bag, equip it in place of the worn one, recycle it, or show more (toggle); close leaves.
 * Lowered: defaults bit 0 leaves [modifier] out.
 */
@Suppress("UNCHECKED_CAST")
fun ComparePanel(
    modifier: Modifier?, profile: Any?, rewardsByKey: Map<*, *>, outfit: Outfit, items: List<*>, rolled: Any?, compared: Any?,
    settings: Any?, onKeep: Function0<*>, onToggle: Function0<*>, onSwap: Function0<*>, onDiscard: Function0<*>, onClose: Function0<*>,
    composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.run(composer) {
    val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    Column(base.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CompareCard(LocaleText.localize("\u65b0\u88c5\u5907"), rolled, Modifier.weight(1f))
            CompareCard(LocaleText.localize("\u5f53\u524d"), compared, Modifier.weight(1f))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LabelButton(LocaleText.localize("\u88c5\u5907"), onSwap as () -> Unit, Modifier.weight(1f), AppTheme.primaryColor)
            LabelButton(LocaleText.localize("\u653e\u5165\u80cc\u5305"), onKeep as () -> Unit, Modifier.weight(1f))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LabelButton(LocaleText.localize("\u5206\u89e3"), onDiscard as () -> Unit, Modifier.weight(1f), AppTheme.dangerColor)
            LabelButton(LocaleText.localize("\u8be6\u60c5"), onToggle as () -> Unit, Modifier.weight(1f), AppTheme.secondaryColor)
            LabelButton(LocaleText.localize("\u5173\u95ed"), onClose as () -> Unit, Modifier.weight(1f), AppTheme.secondaryColor)
        }
    }
}

@Composable
private fun CompareCard(title: String, item: Any?, modifier: Modifier) {
    val name: String
    val level: String
    when (item) {
        is GachaRolledItem -> { name = item.name; level = item.level }
        is EquippedItem -> { name = item.slug; level = item.level }
        null -> { name = LocaleText.localize("\u65e0"); level = "" }
        else -> { name = item.toString(); level = "" }
    }
    PixelComponentsKt.Frame(modifier.fillMaxSize(), ColorRole.Dark.fill, 10.dp) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = AppTheme.lightTextColor.copy(alpha = 0.7f), fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp)
            Text(name, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp)
            if (level.isNotEmpty()) {
                Text(level, color = AppTheme.highlightColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
            }
        }
    }
}
