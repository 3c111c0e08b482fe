package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.model.Outfit
import app.model.ProfilePayload
import app.pixel.PixelButton
import app.scene.BuddyRenderer
import app.scene.PixelComponentsKt
import app.util2.ItemBonuses
import app.theme.AppTheme
import app.ui.pixel.slotEmoji
import app.util2.LocaleText

/**
 * The outfit (wardrobe) screen and its parts in their lowered form, and the selection helpers its
 * actions call: the six wardrobe slots, the backpack, the saved outfits and the item being looked at.
 */
object OutfitScreenKt {
    /** The wardrobe's slots, in the order the screen lists them. */
    @JvmField
    val wardrobeSlots: List<String> = listOf("hair", "hat", "top", "pants", "shoes", "backpack")

    @Suppress("UNCHECKED_CAST")
    private fun <T> Function1<*, *>.call(value: T) = (this as Function1<Any?, Any?>).invoke(value)

    @Composable
    private fun Label(text: String, size: Int = 13, color: Color = AppTheme.textColor, modifier: Modifier = Modifier) =
        Text(text, modifier, color = color, fontSize = AppTheme.scaled(size).sp)

    private fun styleName(styles: Map<*, *>, slug: String): String = (styles[slug] as? EquipmentStyle)?.displayName ?: slug

    /** A state cleared: text back to empty, anything else to none. */
    internal fun clear(state: MutableState<Any?>) {
        state.value = if (state.value is String) "" else null
    }

    /** Drops the selection: the selected item, slot and part, the pending item and key; the pending index back to 0. */
    @JvmStatic
    fun clearSelection(
        selected: MutableState<Any?>, slot: MutableState<Any?>, part: MutableState<Any?>, index: MutableIntState,
        pending: MutableState<Any?>, key: MutableState<Any?>,
    ) {
        clear(selected)
        clear(slot)
        clear(part)
        index.intValue = 0
        clear(pending)
        clear(key)
    }

    /**
     * Makes [item] the selected one of the pager's list [page]: the preview and the extra state close, the
     * name draft starts from the item's own name and the variant index goes back to 0.
     */
    @JvmStatic
    fun selectItem(
        selected: MutableState<Any?>, preview: MutableState<Any?>, nameDraft: MutableState<Any?>, page: MutableState<Any?>,
        variant: MutableIntState, extra: MutableState<Any?>, item: InventoryItem,
    ) {
        selected.value = item
        clear(preview)
        nameDraft.value = if (nameDraft.value is String || nameDraft.value == null) item.customName ?: "" else null
        variant.intValue = 0
        clear(extra)
    }

    /** The rank score of the outfit. */
    @JvmStatic
    fun rankInfoSection(score: Double, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Row(modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Label(LocaleText.localized("评分"), 12, AppTheme.textSecondary, Modifier.weight(1f))
            Label("%.1f".format(score), 16, AppTheme.highlight)
        }
    }

    /** One backpack item: slot mark, name, rarity; equip and detail, equip off while [locked]. */
    @JvmStatic
    fun itemInfoRow(
        item: InventoryItem, style: EquipmentStyle?, locked: Boolean, onEquip: Function0<*>, onDetail: Function0<*>,
        composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        Row(
            Modifier.fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable { onDetail.invoke() }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Label(slotEmoji(style?.slot ?: ""), 16)
            Column(Modifier.weight(1f)) {
                Label(item.customName ?: style?.displayName ?: item.styleSlug, 13)
                Label(app.util2.ItemLabels.rarityLabel(item.level, false) + if (item.shiny) " ✦" else "", 10, AppTheme.textSecondary)
            }
            PixelButton({ onEquip.invoke() }, Modifier, AppTheme.primary, !locked) { Label(LocaleText.localized("装备")) }
        }
    }

    /** A section title with its action on the right. */
    @JvmStatic
    fun sectionHeader(text: String, action: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Label(text, 15, AppTheme.textColor, Modifier.weight(1f))
            Label("›", 18, AppTheme.textColor, Modifier.clickable { action.invoke() }.padding(horizontal = 8.dp))
        }
    }

    /** A label and its value, the value followed by [count] when given (default: none). */
    @JvmStatic
    fun labeledText(label: String, value: String, count: Long, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Label(label, 12, AppTheme.textSecondary, Modifier.weight(1f))
            Label(if (PixelComponentsKt.isDefault(defaults, 2) || count == 0L) value else "$value ($count)", 12)
        }
    }

    /** The saved outfits, one button each; the active one marked. [onSelect] gets the outfit's slot index. */
    @JvmStatic
    fun outfitSwitcher(outfits: List<*>, enabled: Boolean, onSelect: Function1<*, *>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (outfit in outfits.filterIsInstance<Outfit>()) {
                PixelButton(
                    { onSelect.call(outfit.slotIndex) },
                    Modifier.weight(1f),
                    if (outfit.isActive) AppTheme.primary else AppTheme.secondary,
                    enabled && !outfit.isActive,
                ) { Label(outfit.name.ifEmpty { "${outfit.slotIndex + 1}" }, 12) }
            }
        }
    }

    /** The arrow of the outfit pager: [direction] below 0 points back, else forward. */
    @JvmStatic
    fun navigationButton(direction: Int, changed: Int, composer: Composer, onClick: Function0<*>, enabled: Boolean) = PixelComponentsKt.run(composer) {
        PixelButton({ onClick.invoke() }, Modifier, AppTheme.secondary, enabled) { Label(if (direction < 0) "‹" else "›", 16) }
    }

    /**
     * The backpack: [items] in pages of [pageSize] from page [page] of [pageCount]; [onSelect] gets the item,
     * [onPage] the new page.
     */
    @JvmStatic
    fun backpackPanel(
        items: List<*>, styles: Map<*, *>, page: Int, pageCount: Int, pageSize: Int, onSelect: Function1<*, *>,
        onPage: Function1<*, *>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val size = pageSize.coerceAtLeast(1)
            for (item in items.drop(page * size).take(size)) {
                val inv = item as? InventoryItem
                Label(
                    inv?.let { it.customName ?: styleName(styles, it.styleSlug) } ?: item.toString(),
                    13,
                    AppTheme.textColor,
                    Modifier.fillMaxWidth().background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                        .clickable { onSelect.call(item) }.padding(8.dp),
                )
            }
            if (pageCount > 1) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    PixelButton({ onPage.call(page - 1) }, Modifier, AppTheme.secondary, page > 0) { Label("‹") }
                    Label("${page + 1}/$pageCount", 12, AppTheme.textSecondary, Modifier.weight(1f).padding(horizontal = 8.dp))
                    PixelButton({ onPage.call(page + 1) }, Modifier, AppTheme.secondary, page < pageCount - 1) { Label("›") }
                }
            }
        }
    }

    /**
     * The wardrobe grid: each slot of [outfit] with what it holds; [onSlot] gets the slot;
     * [extra] lists the tags shown under it.
     */
    @JvmStatic
    fun outfitGrid(
        profile: ProfilePayload?, styles: Map<*, *>, outfit: Outfit?, slots: List<*>, onSlot: Function1<*, *>, extra: List<*>,
        render: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (slot in slots.ifEmpty { wardrobeSlots }) {
                val key = slot.toString()
                val held = outfit?.items?.get(key)
                Row(
                    Modifier.fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                        .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                        .clickable { onSlot.call(key) }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Label(slotEmoji(key), 16)
                    Label(held?.let { styleName(styles, it.slug) } ?: LocaleText.localized("空"), 13, AppTheme.textColor, Modifier.weight(1f))
                }
            }
            for (tag in extra) Label(tag.toString(), 11, AppTheme.textSecondary)
        }
    }

    /**
     * The outfit screen: the character wearing [items] (the worn outfit's sprite ids), the coins the last
     * recycle gave ([coins]), and the outfit list (OutfitListPanel: the saved outfits, the worn items and
     * the bag by pages); a picked item opens in ItemDetailPanel to put on ([onSelectItem], its id), take
     * off ([onSelectSlot], its slot) or recycle ([onSelectStyle], its id). [onSelectStat] switches to the
     * outfit of a slot index; refresh ([onBack]), the codex ([onUpgrade]), the paywall ([onDone]) and close
     * ([onReset]). Actions wait while [busy].
     */
    @JvmStatic
    fun outfitScreen(
        profile: ProfilePayload?, styles: Map<*, *>, outfits: List<*>, outfit: Outfit?, items: List<*>, busy: Boolean,
        coins: Int?, onSelectItem: Function1<*, *>, onSelectSlot: Function1<*, *>, onSelectStyle: Function1<*, *>,
        onSelectStat: Function1<*, *>, onBack: Function0<*>, onUpgrade: Function0<*>, onDone: Function0<*>, onReset: Function0<*>,
        composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        val inventory = profile?.inventory.orEmpty()
        val worn = outfit?.items.orEmpty()
        val wornIds = worn.values.mapNotNull { it.itemId }.toSet()
        val bag = inventory.filter { it.id !in wornIds }
        val pageSize = 12
        val pageCount = maxOf(1, (bag.size + pageSize - 1) / pageSize)
        val selection = remember { mutableStateOf<Any?>(null) }
        val preview = remember { mutableStateOf<Any?>(null) }
        val selectionIndex = remember { mutableIntStateOf(0) }
        val detail = remember { mutableStateOf<Any?>(null) }
        val detailVisible = remember { mutableStateOf<Any?>(false) }
        val detailIndex = remember { mutableIntStateOf(0) }
        val result = remember { mutableStateOf<Any?>(null) }
        val page = remember { mutableIntStateOf(0) }
        val openSlot = remember { mutableStateOf<String?>(null) }
        val current = page.intValue.coerceIn(0, pageCount - 1)
        Box(Modifier.fillMaxSize().background(AppTheme.background)) {
            Column(Modifier.fillMaxSize().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Label(LocaleText.localized("衣橱"), 18, AppTheme.textColor, Modifier.weight(1f))
                    PixelButton({ onBack.invoke() }, Modifier, AppTheme.secondary, !busy) { Label(LocaleText.localized("刷新")) }
                    PixelButton({ onUpgrade.invoke() }, Modifier, AppTheme.secondary) { Label(LocaleText.localized("图鉴")) }
                    PixelButton({ onDone.invoke() }, Modifier, AppTheme.highlight) { Label(LocaleText.localized("开通会员"), color = AppTheme.background) }
                }
                BuddyRenderer.renderFrames(items, Modifier.size(96.dp), false, true)
                // The equipped slots (EquipmentPanelContent's slot icon, "+" when empty); a worn one opens its slot.
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (slot in wardrobeSlots) {
                        val held = inventory.firstOrNull { it.id == worn[slot]?.itemId }
                        Column(
                            Modifier.weight(1f).aspectRatio(1f).background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                                .semantics { contentDescription = app.util2.ItemLabels.slotLabel(slot) }
                                .clickable(enabled = held != null) { openSlot.value = slot },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) { EquipmentPanelContent(styles[held?.styleSlug ?: worn[slot]?.slug] as? EquipmentStyle, held, 3).invoke(this) }
                    }
                }
                if (coins != null) Label(LocaleText.localized("回收获得") + " $coins", 13, AppTheme.coinColor)
                Box(Modifier.padding(horizontal = 16.dp)) { OutfitListPanel(
                    true, Modifier, inventory.filter { it.id in wornIds }.sumOf { ItemBonuses.exp(it) }.toDouble(), outfits, !busy, @Suppress("UNCHECKED_CAST") (onSelectStat as Function1<Any?, Any?>),
                    "all", styles, LocaleText.localized("已穿戴"), inventory.filter { it.id in wornIds }, wornIds, bag.drop(current * pageSize).take(pageSize),
                    4, pageCount, {}, selection, preview, selectionIndex, detail, detailVisible, detailIndex, result, page, { onReset.invoke() },
                ).invoke(null, currentComposer, 0) }
            }
            val slotItem = inventory.firstOrNull { it.id == worn[openSlot.value]?.itemId }
            if (slotItem != null) {
                // The worn item of the slot: "已穿上" with its picture, name and flavour (EquipmentPanelContent), and take it off.
                val style = styles[slotItem.styleSlug] as? EquipmentStyle
                Column(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                        .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    EquipmentPanelContent(style, slotItem, 2).invoke(this)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        PixelButton({ onSelectSlot.call(openSlot.value); openSlot.value = null }, Modifier.weight(1f), AppTheme.accentColor, !busy) {
                            Label(LocaleText.localized("卸下"))
                        }
                        PixelButton({ openSlot.value = null }, Modifier.weight(1f), AppTheme.secondary) { Label(LocaleText.localized("关闭")) }
                    }
                }
            }
            val shown = (if (detailVisible.value == true) detail.value else selection.value) as? InventoryItem
            if (shown != null) {
                val style = styles[shown.styleSlug] as? EquipmentStyle
                val slot = worn.entries.firstOrNull { it.value.itemId == shown.id }?.key
                val close = { selection.value = null; detail.value = null; detailVisible.value = false }
                Column(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                        .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
                ) {
                    ItemDetailPanel(
                        slot, shown, 1, {}, {}, listOfNotNull(style), style, slot != null, { onSelectSlot.call(it); close() }, busy,
                        { onSelectItem.call(shown.id); close() }, { onSelectStyle.call(shown.id); close() }, close,
                    ).invoke(this)
                }
            }
        }
    }

    /**
     * The item preview of the outfit screen: [item] under its name draft [title], variant [index], the
     * slots it shows in ([slots]; a tap hands the slot to [onSlot]); previous and next page through the
     * backpack, select equips it, confirm applies the draft, reset drops the changes. Actions are off
     * while not [enabled].
     */
    @JvmStatic
    fun OutfitScreen(
        item: InventoryItem?, title: String, index: Int, profile: ProfilePayload?, styles: Map<*, *>, outfit: Outfit?,
        slots: Set<*>, enabled: Boolean, onPrevious: Function0<*>, onNext: Function0<*>, onSelect: Function0<*>,
        onSlot: Function1<*, *>, onConfirm: Function0<*>, onReset: Function0<*>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        Column(
            Modifier.fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (item == null) {
                Label(LocaleText.localized("空"), 13, AppTheme.textSecondary)
                return@Column
            }
            val style = styles[item.styleSlug] as? EquipmentStyle
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                PixelButton({ onPrevious.invoke() }, Modifier, AppTheme.secondary, enabled) { Label("‹") }
                Column(Modifier.weight(1f).padding(horizontal = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Label(title.ifEmpty { style?.displayName ?: item.styleSlug }, 15)
                    Label(app.util2.ItemLabels.rarityLabel(item.level, false) + (if (item.shiny) " ✦" else "") + " · #${index + 1}", 11, AppTheme.textSecondary)
                }
                PixelButton({ onNext.invoke() }, Modifier, AppTheme.secondary, enabled) { Label("›") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (slot in slots) {
                    Label(
                        slotEmoji(slot.toString()),
                        14,
                        AppTheme.textColor,
                        Modifier.background(AppTheme.secondary, PixelComponentsKt.PixelShape).clickable(enabled) { onSlot.call(slot) }.padding(6.dp),
                    )
                }
            }
            val equipped = outfit?.items?.values?.any { it.itemId == item.id || (it.itemId == null && it.slug == item.styleSlug) } == true
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelButton({ onReset.invoke() }, Modifier.weight(1f), AppTheme.secondary, enabled) { Label(LocaleText.localized("重置")) }
                PixelButton({ onSelect.invoke() }, Modifier.weight(1f), AppTheme.primary, enabled && !equipped) {
                    Label(LocaleText.localized(if (equipped) "已装备" else "装备"))
                }
                PixelButton({ onConfirm.invoke() }, Modifier.weight(1f), AppTheme.highlight, enabled) { Label(LocaleText.localized("确定"), color = AppTheme.background) }
            }
        }
    }
}

/** The outfit list's parts in their lowered form, and the helper that ends an edit. */
object OutfitComponentsKt {
    /** Ends the edit of an item: the item, its draft and colour, the filter and scroll go; the page back to 0. */
    @JvmStatic
    fun clearSelection(
        editing: MutableState<Any?>, draft: MutableState<Any?>, color: MutableState<Any?>, page: MutableIntState,
        scroll: MutableState<Any?>, filter: MutableState<Any?>,
    ) {
        OutfitScreenKt.clear(editing)
        OutfitScreenKt.clear(draft)
        OutfitScreenKt.clear(color)
        page.intValue = 0
        OutfitScreenKt.clear(scroll)
        OutfitScreenKt.clear(filter)
    }

    /** The outfit list: each entry drawn by [renderItem] with the entry. */
    @JvmStatic
    fun OutfitSection(items: List<*>, renderItem: ComposableLambda, composer: Composer, changed: Int) = runSection(items, renderItem, composer)

    @Suppress("UNCHECKED_CAST")
    private fun runSection(items: List<*>, renderItem: ComposableLambda, composer: Composer) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (item in items) renderItem.invoke(item, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
