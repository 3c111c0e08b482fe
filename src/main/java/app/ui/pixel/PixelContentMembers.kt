package app.ui.pixel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.buddy.BuddyMatchState
import app.model.EquipmentAttributes
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.model.InboxReward
import app.scene.PixelComponentsKt
import app.util2.CommonUtils
import app.util2.ItemLabels

// The members PixelContentLambda reads under the names its panels use.

/** A rolled item's rarity ("common" to "legendary", serial name level). */
val GachaRolledItem.quality: String get() = level

/** The stat model its attribute bonuses follow. */
val GachaRolledItem.variant: String get() = statModel

val EquipmentAttributes.charm: Int get() = charmPercent

val EquipmentAttributes.luck: Int get() = fortunePercent

/** The style's flavour line in the reader's language. */
fun EquipmentStyle.subtitle(): String? = displayFlavor

/** The rarity label of [quality], Mythic when shiny. */
fun ItemLabels.qualityLabel(quality: String, shiny: Boolean): String = rarityLabel(quality, shiny)

/**
 * An attribute's bonus in whole percents: the percent the item carries, as ItemBonuses reads the
 * focus bonus (level and stat model are already in it).
 */
fun CommonUtils.attributeBonus(percent: Int, level: Int?, statModel: String): Int = percent

/** The reward's equipment style key: its slug. */
val InboxReward.styleId: String? get() = slug

/** The match code is made (not being created any more). */
val BuddyMatchState.ready: Boolean get() = !isCreating

/** The match code is being created. */
val BuddyMatchState.loading: Boolean get() = isCreating

/** CompositionLocal provides. */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** PixelTextButton as lowered code calls it; a default enabled (defaults bit 4) is enabled. */
fun PixelComponentsKt.textButton(
    text: String, onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Float,
    fontSize: Long, composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.PixelTextButton(
    text, onClick, modifier, color, enabled || defaults and 16 != 0, height, fontSize, composer, changed, defaults,
)

/** Click actions of PixelContentLambda's panels; [tag] 9 copies the buddy match code and marks it copied. */
class PanelAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val code = (second as BuddyMatchState).code ?: return
        (first as ClipboardManager).setText(AnnotatedString(code))
        (third as MutableState<Any?>).value = true
    }
}
