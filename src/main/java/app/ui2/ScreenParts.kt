package app.ui2

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.FocusBuddySummary
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.scene.SceneCharacterRenderLayout
import app.theme.AppTheme
import app.util2.LocaleText
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The phases of a battle or helper encounter on the focus stage; IDLE is no encounter. */
enum class BattlePhase {
    IDLE,
    APPROACHING,
    FRIENDLY_HELPING,
    GRATEFUL,
    HEALING,
    RECOVERING,
}

/** A buddy's line for the focus summary, in Chinese and English. */
data class BuddyQuote(val zh: String, val en: String)

/** Date formats of the record lists. */
object DateFormats {
    /** A record's time in the device's zone, to the minute. */
    @JvmField val recordTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())
}

/** What the profile frame peeks at: the focus stars (when shown), whether it is leaving, and whether it is typing. */
data class ButtonState(
    val focusedColor: Int?,
    val exitDirection: Boolean,
    val isTyping: Boolean,
)

/** Sheet pieces reached through this name. */
object BlurStyles {
    /** The scrolling list of a detent sheet (lowered: explicit composer, changed and defaults). */
    @JvmStatic
    fun sheetList(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = PixelLazyColumn(modifier, state, contentPadding, arrangement, content, composer, changed, defaults)

    /** The membership boost's intro on the focus stage: shown from step 1 on, with the step reached. */
    @JvmStatic
    fun boostIntro(scope: ColumnScope, step: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        if (step > 0) {
            with(scope) {
                Box(
                    Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp)
                        .background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                        .border(PixelComponentsKt.BORDER, AppTheme.highlightColor, PixelComponentsKt.PixelShape)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                ) {
                    Text(
                        LocaleText.localize("\u4f1a\u5458\u52a0\u901f") + " \u00d7" + step,
                        color = AppTheme.highlightColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp,
                    )
                }
            }
        }
    }
}

/**
 * A board's thumbnail: its bitmap once loaded, else a plain tile, [size] dp square.
 * [board] and [state] are the list entry and its load state; only the bitmap is drawn.
 */
fun BoardThumbnail(board: Any?, state: Any?, bitmap: Bitmap?, size: Float, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    val modifier = Modifier.size(size.dp).border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), null, modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier.background(ColorRole.Dark.fill))
    }
}

/**
 * Places the title bubble over the buddy's head: the bubble box spans the frame width, so it is
 * shifted by the head's distance from the frame's centre (the layer block of tag 3).
 */
class BubbleLayer(
    @JvmField val layout: Any?,
    @JvmField val maxWidthPx: Float,
    @JvmField val tag: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val centerX = (layout as? SceneCharacterRenderLayout)?.centerX() ?: (maxWidthPx / 2f)
        scope.translationX = centerX - maxWidthPx / 2f
    }
}

/** The speech bubble that shows the outfit title above the buddy (tag 1); smaller text when compact. */
class BubbleContent(
    @JvmField val tag: Int,
    @JvmField val title: String?,
    @JvmField val compact: Boolean,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            Modifier.widthIn(max = if (compact) 160.dp else 220.dp)
                .background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            Text(
                title.orEmpty(), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont,
                fontSize = AppTheme.scaled(if (compact) 12 else 14).sp, maxLines = 2, overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** The walk recap's row of companions: one name tag each. */
fun BuddyAvatarRow(companions: List<String>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        companions.forEach { name ->
            Box(
                Modifier.background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape).padding(horizontal = 8.dp, vertical = 4.dp),
            ) {
                Text(name, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp, maxLines = 1)
            }
        }
    }
}

/** The card of a focus done with buddies: the channel, the room, who came along and how much was said. */
object BuddySummaryCard {
    @JvmStatic
    fun draw(summary: FocusBuddySummary, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        PixelComponentsKt.Frame(Modifier.fillMaxWidth(), ColorRole.Dark.fill, 12.dp) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val room = summary.roomId?.let { " #$it" }.orEmpty()
                Text(
                    LocaleText.localize(summary.channel.titleKey) + room, color = AppTheme.lightTextColor,
                    fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp,
                )
                Text(
                    LocaleText.localize("\u540c\u884c %d \u4eba", summary.companionCount) +
                        (if (summary.companionNames.isEmpty()) "" else "\uff1a" + summary.companionNames.joinToString("\u3001")),
                    color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp,
                )
                Text(
                    LocaleText.localize("\u804a\u5929 %d \u6761", summary.chatMessageCount),
                    color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp,
                )
            }
        }
    }
}

/** Button labels (tag 3: the share submit button, which reads as busy while submitting). */
class ButtonContents(
    @JvmField val tag: Int,
    @JvmField val busy: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Text(
            LocaleText.localize(if (busy) "\u63d0\u4ea4\u4e2d\u2026" else "\u63d0\u4ea4"),
            color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(16).sp,
        )
    }
}
