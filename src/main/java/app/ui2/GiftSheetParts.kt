package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.GoodThingStory
import app.core.LabGoodThingEventStore
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.ui.pixel.slotEmoji
import app.util2.ItemLabels
import app.util2.LocaleText
import com.melreno.dazepixel.DazepixelApplication
import model.OutfitItem

/**
 * The content slots of the starter gift's item views. Tag 2 (built with the shown style) draws the item's
 * mark and name inside its frame; the two-argument form is what the gift chip shows as it appears: the
 * whole gift item card.
 */
class GiftContent private constructor(
    private val item: GachaRolledItem,
    private val style: EquipmentStyle?,
    private val tag: Int,
) : Function3<Any?, Composer, Int, Unit> {
    constructor(style: EquipmentStyle?, item: GachaRolledItem, tag: Int) : this(item, style, tag)
    constructor(item: GachaRolledItem, style: EquipmentStyle?) : this(item, style, 0)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (tag) {
            2 -> PixelComponentsKt.run(composer) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(slotEmoji(item.slot), fontSize = AppTheme.scaled(22).sp)
                    Text(style?.displayName ?: item.name, color = AppTheme.textColor, fontSize = AppTheme.scaled(9).sp, maxLines = 1)
                }
            }
            else -> StarterGiftComponents.GiftItemCard(item, style, composer, 0)
        }
    }
}

/** One cell of the starter gift grid: hidden as a "?" until [revealed], then the item's slot mark and name. */
@Composable
fun GiftItemCell(revealed: Boolean, item: OutfitItem, style: EquipmentStyle?) {
    Box(
        Modifier.size(72.dp).background(if (revealed) AppTheme.background else AppTheme.inactive, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape),
        contentAlignment = Alignment.Center,
    ) {
        if (!revealed) {
            Text("?", color = AppTheme.textColor, fontSize = AppTheme.scaled(24).sp)
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(slotEmoji(style?.slot ?: ""), fontSize = AppTheme.scaled(22).sp)
                Text(style?.displayName ?: item.id, color = AppTheme.textColor, fontSize = AppTheme.scaled(9).sp, maxLines = 1)
            }
        }
    }
}

/**
 * The small actions the sheets and dialogs remember once: tag 6 takes a tap on a sheet or panel itself so
 * it does not reach the scrim behind, tag 8 is the gift dialog's dismiss request, which the dialog ignores
 * (it closes only through its own buttons).
 */
class LazyProvider(private val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            // The tap stops here.
            6 -> Unit
            // The request is refused.
            8 -> Unit
        }
    }
}

/** The same actions under the name the gift and share sheets use. */
typealias IndexedAction = LazyProvider

/** The good-thing story found in this session: its category, title and text, marked when new; one button closes it. */
@Composable
fun GoodThingDiaryCard(story: GoodThingStory, isNew: Boolean, onDismiss: () -> Unit) {
    val english = LocaleText.isEnglish()
    app.scene.PixelDismissOverlay(onDismiss) {
        Column(
            Modifier.align(Alignment.Center).padding(24.dp).background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(LocaleText.localized(story.categoryName), Modifier.weight(1f), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
                if (isNew) {
                    Text(
                        "NEW",
                        Modifier.background(AppTheme.danger, PixelComponentsKt.PixelShape).padding(horizontal = 4.dp),
                        color = AppTheme.lightTextColor,
                        fontSize = AppTheme.scaled(10).sp,
                    )
                }
            }
            Text(story.titleFor(english), color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
            Text(if (english && !story.recordEN.isNullOrBlank()) story.recordEN else story.recordZH, color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
            PixelButton(onDismiss, Modifier.fillMaxWidth(), AppTheme.primary) {
                Text(LocaleText.localized("知道了"), color = AppTheme.textColor)
            }
        }
    }
}

/** Reads the good-thing record of a finished expedition window. */
object GoodThingStatPanel {
    /**
     * The story armed for this window and whether reading it failed; null when good-thing events are off
     * or no story is pending.
     */
    fun load(
        context: DazepixelApplication,
        expedition: Int,
        eventStore: LabGoodThingEventStore,
        resetCycleId: String,
        windowEndedAt: Long,
    ): Pair<GoodThingStory?, Boolean>? {
        if (!eventStore.enabled) return null
        return runCatching { eventStore.consumePendingStory() as GoodThingStory? }
            .fold({ story -> story?.let { Pair(it, false) } }, { Pair(null, true) })
    }
}

/** A group of a sticky list: its header and the entries under it. */
data class HeaderGroup(val header: String, val entries: List<*>)

/** The sticky header of a group in its lowered form. */
object GroupHeaderKt {
    /** The header of group number [index]: its title and how many entries it holds. */
    @JvmStatic
    fun GroupHeader(header: String, index: Int, count: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Row(
            Modifier.fillMaxWidth().background(AppTheme.background).padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(header, Modifier.weight(1f), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
            Text("$count", color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
        }
    }
}

/** The gacha entry's keyed action in its lowered form. */
object GachaPhase {
    /** A text button labelled [label] running [action]. */
    @JvmStatic
    fun keyedAction(label: String, action: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        PixelComponentsKt.PixelTextButton(label, action, modifier, AppTheme.buttonColor, true, 0f, 0L, composer, 0, 32)
}
