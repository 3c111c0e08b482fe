@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.pixel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.sp
import app.holder.TaggedHolder
import app.model.DailyStats
import app.model.EquipmentStyle
import app.model.FocusBuddySummary
import app.model.FocusSummaryData
import app.model.InventoryItem
import app.model.BuddyChannelEvent
import app.model.FocusCategory
import app.model.ProfilePayload
import app.model.UserStats
import app.buddy.FocusCoinEvent
import app.core.AvatarCatalog
import app.scene.BuddyRenderer
import common.Strings
import model.PixelAction
import screens.ButtonLabels
import screens.PixelScreens
import app.scene.PixelComponentsKt
import app.scene.PixelComposablesKt
import app.ui.composables.LambdaSwitch
import java.util.WeakHashMap

/** The paragraph the typeface lambda (LambdaSwitch case 0) was made for: its capture. */
val LambdaSwitch.target: Any? get() = captured

private val typefaceTrackers = WeakHashMap<AndroidParagraphIntrinsics, TaggedHolder?>()

/**
 * Head of the list of typefaces the paragraph resolved that may still change (TaggedHolder kind 3),
 * newest first. The library keeps its own list in a private field, so the app's copy keeps it here.
 */
var AndroidParagraphIntrinsics.typefaceTracker: TaggedHolder?
    get() = synchronized(typefaceTrackers) { typefaceTrackers[this] }
    set(value) {
        synchronized(typefaceTrackers) { typefaceTrackers[this] = value }
    }

/** Seconds focused today. */
val DailyStats.focusSeconds: Int get() = todayFocusSeconds

/**
 * The sprite of [style] in a box filling [modifier]: its slot's icon. [label] names the section; the
 * flags and the frame are not used by this kit.
 */
@Suppress("UNUSED_PARAMETER")
fun PixelComponentsKt.equipmentSprite(
    style: EquipmentStyle, label: String?, modifier: Modifier?, flipped: Boolean, rotation: Float, animated: Boolean,
    frame: Int, composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.run(composer) {
    Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(PixelComposablesKt.slotEmoji(style.slot), fontSize = 28.sp)
    }
}

/** The scene the focus ran in (its id, which names its picture). */
val FocusSummaryData.sceneName: String get() = sceneId

/** Seconds focused. */
val FocusSummaryData.duration: Int get() = durationSeconds

/** The buddy walk the focus was part of, or null for a solo focus. */
val FocusSummaryData.buddySession: FocusBuddySummary? get() = buddySummary

/** The channel the buddy was matched in; its title key is shown after "#". */
val FocusBuddySummary.partner: BuddyChannelEvent get() = channel

/** The buddy room number, when the walk had one. */
val FocusBuddySummary.room: Int? get() = roomId

/** The tag shown after "#": the channel's title key. */
val BuddyChannelEvent.tag: String get() = titleKey

/** The slug of the item's style, the key of the styles map. */
val InventoryItem.styleId: String get() = styleSlug

/**
 * The undelivered-element handler a select clause gets on cancellation (DispatchLambda kind 0):
 * PixelComposableLambda case 0 over the element, the channel and the select instance.
 */
typealias d_2 = PixelComposableLambda

/** Every collectible (the avatar catalogue's entries). */
val AvatarCatalog.all: List<*> get() = avatars

/**
 * The item's coin price. The app's inventory items carry none, so a discard refund follows the
 * rarity (see DispatchLambda kind 17).
 */
val InventoryItem.price: Int? get() = null

/** The item's rarity tier. */
val InventoryItem.rarity: String get() = level

/** Whether the item is shiny. */
val InventoryItem.isShiny: Boolean get() = shiny

/** The category's title, as shown in the picker. */
fun FocusCategory.title(): String = displayName

/** The coins a focus awarded. */
val FocusCoinEvent.amount: Int get() = coinAwarded

/** Days in the current streak. */
val app.model.DailyStats.days: Int get() = streakDays

/** The wallet the coin row reads: the profile's stats. */
val ProfilePayload.wallet: UserStats get() = stats

/** Coins held. */
val UserStats.coins: Int get() = totalCoin

/** The icon of a picker option (a focus category). */
fun PixelScreens.optionIcon(option: FocusCategory): Int = app.ui2.optionIconRes(option)

/** The text of a menu action. */
fun PixelScreens.actionLabel(action: PixelAction): String = Strings.tr(action.label)

/** The blue confirm button's label. */
val PixelScreens.blueButtonContent: Any get() = ButtonLabels.okLabel

/** A sprite animation of [frames] (BuddyRenderer.renderFrames under the kit's name). */
fun BuddyRenderer.SpriteView(
    frames: List<*>, modifier: Modifier?, loop: Boolean, stance: String?, frameDurationMs: Long,
    showFallback: Boolean, cropToContent: Boolean, scaleMode: Any?, frameProcessor: Any?, onFramesShown: Function0<*>?,
    placement: Any?, onRenderLayout: Function1<*, *>?, showShadow: Boolean, trailEnabled: Boolean, trailSparkle: Boolean,
    effectEnabled: Boolean, effectLoop: Boolean, effectBurst: Boolean, effectColor: Int?, offsetY: Float,
    speed: Float, loadMode: Any?, appearance: Any?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) = renderFrames(
    frames, modifier, loop, stance, frameDurationMs, showFallback, cropToContent, scaleMode, frameProcessor, onFramesShown,
    placement, onRenderLayout, showShadow, trailEnabled, trailSparkle, effectEnabled, effectLoop, effectBurst, effectColor,
    offsetY, speed, loadMode, appearance, composer, changed, changed1, changed2, defaults,
)
