package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.FocusPhase
import app.model.EquipmentStyle
import app.model.EquippedItem
import app.model.GachaExtractQuota
import app.model.GachaRolledItem
import app.model.InventoryItem
import app.model.Outfit
import app.model.ProfilePayload
import app.model.RollSingleResult
import app.pixel.PixelButton
import app.scene.BuddyRenderer
import app.scene.PixelComponentsKt
import app.util2.SlotLimits
import app.theme.AppTheme
import app.util2.LocaleText

/**
 * The gacha screen and its parts in their lowered form (composer, changed bits, defaults mask where the
 * callers pass one): the roll button, the rolling preview, the rolled item against the equipped one and
 * the keep / discard / extract choices the view model resolves.
 */
object GachaUiKt {
    /** Read by the swipe and reset actions when they put an offset back to rest. */
    const val ZERO: Int = 0

    /** What one roll costs, in coins. */
    private const val ROLL_COST = 100

    /** The rarity colours, common to legendary. */
    private fun rarityColor(level: String?): Color = when (level) {
        "uncommon" -> Color(0xFF5DAE5A)
        "rare" -> Color(0xFF4A7FD0)
        "epic" -> Color(0xFF9A55C8)
        "legendary" -> Color(0xFFE0A526)
        else -> Color(0xFF9A9A9A)
    }

    @Composable
    private fun Label(text: String, size: Int = 13, color: Color = AppTheme.textColor, modifier: Modifier = Modifier) =
        Text(text, modifier, color = color, fontSize = AppTheme.scaled(size).sp)

    /** The roll button: its cost in coins, enabled while a roll may start. */
    @JvmStatic
    fun drawCostButton(enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        PixelButton({ onClick.invoke() }, Modifier.fillMaxWidth(), AppTheme.primary, enabled, 56.dp) {
            Label(LocaleText.localized("抽取") + "  $ROLL_COST")
        }
    }

    /** One stat: [label] and its [value] (default: none) in [color] (0: the text colour). */
    @JvmStatic
    fun statLine(label: String, modifier: Modifier?, color: Long, value: Int, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            val m = if (PixelComponentsKt.isDefault(defaults, 1)) Modifier else modifier ?: Modifier
            Row(m.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Label(label, 12, AppTheme.textSecondary, Modifier.weight(1f))
                if (!PixelComponentsKt.isDefault(defaults, 3)) Label(value.toString(), 12, PixelComponentsKt.colorOf(color, AppTheme.textColor))
            }
        }

    /** The capsule machine shown before a roll. */
    @JvmStatic
    fun previewPanel(modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Canvas(modifier.size(160.dp)) {
            val w = size.width
            val h = size.height
            drawRect(AppTheme.danger, Offset(w * 0.2f, h * 0.55f), Size(w * 0.6f, h * 0.4f))
            drawCircle(Color(0x88BFE6FF), w * 0.3f, Offset(w / 2, h * 0.35f))
            drawRect(AppTheme.borderColor, Offset(w * 0.45f, h * 0.7f), Size(w * 0.1f, h * 0.1f))
            for ((i, c) in listOf(AppTheme.highlight, AppTheme.positive, AppTheme.primary).withIndex()) {
                drawCircle(c, w * 0.06f, Offset(w * (0.38f + 0.12f * i), h * (0.38f + 0.04f * (i % 2))))
            }
        }
    }

    /** A choice button: title, subtitle, fill [color] (0: primary), outlined while [selected]. */
    @JvmStatic
    fun actionButton(
        title: String, subtitle: String?, color: Int, enabled: Boolean, selected: Boolean, onClick: Function0<*>,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        val fill = if (color == 0) AppTheme.primary else Color(color)
        Column(
            modifier.alpha(if (enabled) 1f else 0.5f).background(fill, PixelComponentsKt.PixelShape)
                .border(if (selected) 3.dp else PixelComponentsKt.BORDER, if (selected) AppTheme.highlight else AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable(enabled) { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Label(title, 14)
            if (!subtitle.isNullOrEmpty()) Label(subtitle, 10, AppTheme.textSecondary)
        }
    }

    /** The rarity tag [label], numbered [index]; highlighted while [selected]. */
    @JvmStatic
    fun rarityBox(index: Int, label: String, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box(
            modifier.background(if (selected) AppTheme.highlight else AppTheme.secondary, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Label(if (index > 0) "$index. $label" else label, 11, if (selected) AppTheme.background else AppTheme.textColor)
        }
    }

    /** The item a roll gave: name, slot, rarity and what the roll cost and left. */
    @JvmStatic
    fun RolledItemCard(roll: RollSingleResult, style: EquipmentStyle?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        ItemCard(style?.displayName ?: roll.item.name.ifEmpty { roll.item.slug }, roll.item.slot, roll.item.level, roll.item.shiny, Modifier.fillMaxWidth())
        Label(LocaleText.localized("花费") + " ${roll.coinCost}  ·  " + LocaleText.localized("剩余") + " ${roll.coinRemaining}", 11, AppTheme.textSecondary)
    }

    @Composable
    private fun ItemCard(name: String, slot: String, level: String?, shiny: Boolean, modifier: Modifier) {
        Column(
            modifier.background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, rarityColor(level), PixelComponentsKt.PixelShape).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Label(if (shiny) "✦ $name" else name, 15)
            Label(app.util2.ItemLabels.slotLabel(slot), 11, AppTheme.textSecondary)
            if (level != null) Label(app.util2.ItemLabels.rarityLabel(level, false), 11, rarityColor(level))
        }
    }

    /**
     * The stats of an item: [title], the current score against its best and max, the rows of [stats],
     * what is [remaining] and the left label; gold text for shiny items.
     */
    @JvmStatic
    fun statsSection(
        modifier: Modifier, stats: List<*>, title: String, current: Double, best: Double?, style: EquipmentStyle?,
        remaining: String?, leftLabel: String?, gold: Boolean, currentMax: Double, bestPercent: Double, enabled: Boolean,
        composer: Composer, changed: Int, changed1: Int,
    ) = PixelComponentsKt.run(composer) {
        val accent = if (gold) AppTheme.highlight else AppTheme.textColor
        Column(
            modifier.alpha(if (enabled) 1f else 0.5f).background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Label(style?.displayName?.let { "$title · $it" } ?: title, 14, accent)
            Row(Modifier.fillMaxWidth()) {
                Label("%.1f / %.1f".format(current, currentMax), 12, accent, Modifier.weight(1f))
                if (best != null) Label(LocaleText.localized("最佳") + " %.1f (%.0f%%)".format(best, bestPercent), 11, AppTheme.textSecondary)
            }
            for (stat in stats) Label(stat.toString(), 11, AppTheme.textSecondary)
            if (!leftLabel.isNullOrEmpty() || !remaining.isNullOrEmpty()) {
                Row(Modifier.fillMaxWidth()) {
                    Label(leftLabel.orEmpty(), 11, AppTheme.textSecondary, Modifier.weight(1f))
                    Label(remaining.orEmpty(), 11, AppTheme.textSecondary)
                }
            }
        }
    }

    /**
     * The rolled item against the item now in its slot, with the four choices: keep (equip), discard,
     * extract its style, extract its stats; close leaves the choice open. Extracting needs quota left.
     */
    @JvmStatic
    fun equipmentCompare(
        modifier: Modifier?, profile: ProfilePayload, styles: Map<*, *>, outfit: Outfit?, items: List<*>,
        rolled: GachaRolledItem, equipped: EquippedItem?, quota: GachaExtractQuota?, onKeep: Function0<*>,
        onDiscard: Function0<*>, onExtractStyle: Function0<*>, onExtractStat: Function0<*>, onClose: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        val m = if (PixelComponentsKt.isDefault(defaults, 0)) Modifier else modifier ?: Modifier
        Column(m.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(Modifier.weight(1f)) {
                    Label(LocaleText.localized("新获得"), 11, AppTheme.textSecondary)
                    ItemCard((styles[rolled.slug] as? EquipmentStyle)?.displayName ?: rolled.name, rolled.slot, rolled.level, rolled.shiny, Modifier.fillMaxWidth())
                }
                Column(Modifier.weight(1f)) {
                    Label(LocaleText.localized("当前装备"), 11, AppTheme.textSecondary)
                    if (equipped != null) {
                        val name = (styles[equipped.slug] as? EquipmentStyle)?.displayName ?: equipped.slug
                        ItemCard(name, rolled.slot, equipped.level, equipped.shiny, Modifier.fillMaxWidth())
                    } else {
                        Label(LocaleText.localized("空"), 13, AppTheme.textSecondary)
                    }
                }
            }
            if (outfit != null) Label(outfit.name, 11, AppTheme.textSecondary)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                actionButton(LocaleText.localized("保留"), null, 0, true, true, onKeep, Modifier.weight(1f), currentComposer, 0)
                actionButton(LocaleText.localized("丢弃"), null, 0, true, false, onDiscard, Modifier.weight(1f), currentComposer, 0)
            }
            val styleLeft = quota?.styleRemaining ?: 0
            val statLeft = quota?.statRemaining ?: 0
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                actionButton(LocaleText.localized("提取外观"), "$styleLeft/${quota?.weeklyLimit ?: 0}", 0, styleLeft > 0, false, onExtractStyle, Modifier.weight(1f), currentComposer, 0)
                actionButton(LocaleText.localized("提取属性"), "$statLeft/${quota?.weeklyLimit ?: 0}", 0, statLeft > 0, false, onExtractStat, Modifier.weight(1f), currentComposer, 0)
            }
            PixelButton({ onClose.invoke() }, Modifier.fillMaxWidth(), AppTheme.secondary) { Label(LocaleText.localized("稍后决定")) }
        }
    }

    /**
     * The full bag: the drawn item [title] is kept only in place of one of the bag's [items], picked and
     * confirmed (its id to [onSelect], recycled); cancel ([onKeep]) and recycle ([onDiscard]) close the
     * sheet, give up ([onBack]) lets the drawn item go. The first commit's GachaBagSheet, in its scaffold.
     */
    @JvmStatic
    fun resultActions(
        items: ArrayList<*>, styles: Map<*, *>, title: String, onKeep: Function0<*>, onDiscard: Function0<*>,
        onBack: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        val interaction = remember { MutableInteractionSource() }
        val expanded = remember { mutableStateOf<Any?>(false) }
        val picked = remember { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST") val select = onSelect as Function1<Any?, Any?>
        PinnedSceneContent(
            interaction, expanded, Modifier, items, styles, onKeep, title, picked, onDiscard, onBack,
            { item: Any? -> select((item as InventoryItem).id) },
        ).invoke(currentComposer, 0)
    }

    /**
     * The gacha screen: coins and the extracts left, the character wearing [items] (the worn outfit's
     * sprite ids), the machine with the roll button while idle, the rolling state, and the compare panel
     * once an item is drawn. [onRoll] takes whether to reveal at once, [onConclude] the choice (keep,
     * discard, extract_style, extract_stat) and [onRecycleKeep] the id of the item recycled to keep the
     * drawn one when the bag is full; [onOpen] opens the paywall (the extracts are a member benefit).
     */
    @JvmStatic
    fun gachaScreen(
        profile: ProfilePayload?, styles: Map<*, *>, outfit: Outfit?, items: List<*>, phase: FocusPhase,
        result: RollSingleResult?, quota: GachaExtractQuota?, onRoll: Function1<*, *>, onConclude: Function1<*, *>,
        onRecycleKeep: Function1<*, *>, onOpen: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        @Suppress("UNCHECKED_CAST") val roll = onRoll as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST") val conclude = onConclude as Function1<Any?, Any?>
        val inventory = profile?.inventory.orEmpty()
        // A full bag takes the drawn item only in place of one recycled (the full-bag sheet).
        var keepIntoFullBag by remember(result?.rollId) { mutableStateOf(false) }
        Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().background(AppTheme.background).verticalScroll(rememberScrollState()).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Label(LocaleText.localized("拾宝"), 18, AppTheme.textColor, Modifier.weight(1f))
                if (phase == FocusPhase.IDLE) PixelButton({ onClose.invoke() }, Modifier, AppTheme.secondary) { Label(LocaleText.localized("关闭")) }
            }
            val coins = result?.coinRemaining ?: profile?.stats?.totalCoin
            if (coins != null) Label(LocaleText.localized("金币") + " $coins", 13, AppTheme.coinColor)
            if (quota != null) Label(LocaleText.localized("本周可提取") + " ${quota.styleRemaining}/${quota.statRemaining}", 12, AppTheme.textSecondary)
            if (quota?.isMember == false) PixelButton({ onOpen.invoke() }, Modifier.fillMaxWidth(), AppTheme.highlight) { Label(LocaleText.localized("开通会员"), color = AppTheme.background) }
            BuddyRenderer.renderFrames(items, Modifier.size(96.dp), false, true)
            when {
                phase == FocusPhase.COMPARING && result != null -> {
                    RolledItemCard(result, styles[result.item.slug] as? EquipmentStyle, currentComposer, 0)
                    val bagFull = inventory.size >= SlotLimits.limitFor(outfit)
                    equipmentCompare(
                        null, profile!!, styles, outfit, items, result.item, result.currentEquipped, quota,
                        { if (bagFull) keepIntoFullBag = true else conclude("keep") }, { conclude("discard") },
                        { conclude("extract_style") }, { conclude("extract_stat") }, onClose, currentComposer, 0, 1,
                    )
                }
                phase == FocusPhase.ROLLING || phase == FocusPhase.RESOLVING -> {
                    previewPanel(Modifier, currentComposer, 0)
                    Label(LocaleText.localized("抽取中…"), 14)
                    PixelButton({ roll(true) }, Modifier.fillMaxWidth(), AppTheme.secondary, phase == FocusPhase.ROLLING) {
                        Label(LocaleText.localized("跳过"))
                    }
                }
                else -> {
                    previewPanel(Modifier, currentComposer, 0)
                    Spacer(Modifier.height(8.dp))
                    drawCostButton(phase == FocusPhase.IDLE, { roll(false) }, currentComposer, 0)
                }
            }
        }
        if (keepIntoFullBag && result != null) {
            resultActions(
                ArrayList(inventory), styles, (styles[result.item.slug] as? EquipmentStyle)?.displayName ?: result.item.name, { keepIntoFullBag = false }, { keepIntoFullBag = false },
                { conclude("discard") }, onRecycleKeep, currentComposer, 0,
            )
        }
        }
    }
}
