package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.core.ExpeditionCopy
import app.core.SceneDefinition
import app.model.EquipmentStyle
import app.model.FocusBuddySummary
import app.model.FocusEquipReward
import app.model.FocusSummaryData
import app.model.GachaRolledItem
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.ui.pixel.slotEmoji
import com.melreno.dazepixel.DazepixelApplication

// The walk recap (WalkRecapPanel) reads the focus summary under these names, and calls the summary's
// composables in their lowered form.

/** The buddy room's summary when the walk was taken together. */
val FocusSummaryData.buddies: FocusBuddySummary? get() = buddySummary

/** What tells one walk from another: its scene and its length. */
val FocusSummaryData.id: Int get() = 31 * sceneId.hashCode() + durationSeconds

/** The walk's focus quality (0..1), null when none was measured. */
val FocusSummaryData.focusScore: Double? get() = qualityAverage

/** The equipment the walk brought back. */
val FocusSummaryData.souvenir: FocusEquipReward? get() = equipReward

/** The scenes the walk unlocked, as ids. */
val FocusSummaryData.progress: ArrayList<String> get() = unlockedSceneIds.mapTo(ArrayList()) { it.toString() }

/** The travel memory's text. */
val ExpeditionCopy.note: String get() = narrative

/** The place name a memory line speaks of. */
val SceneDefinition.locationName: String get() = localizedName

/** A won item's rarity tier. */
val GachaRolledItem.rarity: String get() = level

fun SectionTitle(summary: FocusSummaryData, title: String, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) { SummaryHeader(summary, title) }

fun StatsRow(summary: FocusSummaryData, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) { StatsRow(summary) }

fun BuddiesCard(summary: FocusBuddySummary, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) { BuddiesCard(summary) }

fun ProgressSummary(summary: FocusSummaryData, unlocked: ArrayList<String>, application: DazepixelApplication, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) { ProgressSummary(summary, unlocked, application) }

/** A souvenir slot's content (tag 1): the mark of the style's slot, blank when the style is unknown. */
class SlotContentLambda(private val style: EquipmentStyle?, private val tag: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Text(style?.let { slotEmoji(it.slot) } ?: "", fontSize = AppTheme.scaled(20).sp)
    }
}
