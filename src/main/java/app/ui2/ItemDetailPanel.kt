/*
 * Renders one inventory item's detail screen as a composable lambda over a column scope. It shows
 * an icon area, a block of labelled attributes and a row of action buttons. Every input arrives as
 * a constructor property and is read on each composition. User actions leave only through the
 * callback properties (paging, equip, unequip, discard, close). The title decides whether the icon
 * gets previous/next paging, and the busy flag disables every action button while it is set.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.pixel.rarity
import app.scene.ItemSlot
import app.scene.button
import app.scene.rarityColor
import app.ui.styleres.AppTheme
import app.util2.ItemLabels
import app.util2.ItemStats
import app.util2.LocaleText
import com.melreno.dazepixel.R

/**
 * Item detail view: icon, name, attributes and wear/discard/close buttons.
 */
class ItemDetailPanel(
    val title: String?,
    val item: InventoryItem,
    val pageCount: Int,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val pages: List<EquipmentStyle>,
    val equipment: EquipmentStyle?,
    val equipped: Boolean,
    val onUnequip: (String?) -> Unit,
    val busy: Boolean,
    val onEquip: () -> Unit,
    val onDiscard: () -> Unit,
    val onClose: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Computed once so the flavor text's font size and its line height stay in step; e.g. a
        // size of 13 gives a 16sp line height through the +3 below.
        val flavorSize = AppTheme.sizeOf(13)
        // The outer column is capped at 680dp tall and spaces the icon area, attributes and
        // buttons 16dp apart. Top padding is doubled compared with the other sides.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 680.dp)
                .pixelRow()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title acts as the paging switch here and is also the value handed to onUnequip
            // further down.
            if (title != null) {
                // Paged detail: ‹ icon panel ›
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both chevrons are disabled when pageCount is 0 or 1. pageCount is its own
                    // property and is not derived from pages.size.
                    NavigationButton(resourceId = R.drawable.icon_chevron_left,
                                    isEnabled = pageCount > 1, callback = onPrevious)
                    // A fixed 128dp slot whose content draws the whole list of pages rather than
                    // the single equipment.
                    ItemSlot(
                        item = item,
                        modifier = Modifier.size(128.dp),
                        disabledLegacy = false,
                        content = { EquipmentListContent(pages = pages) }
                    )
                    NavigationButton(resourceId = R.drawable.icon_chevron_right,
                                    isEnabled = pageCount > 1, callback = onNext)
                }

            } else {
                // Fallback: just the icon panel.
                ItemSlot(
                    item = item,
                    modifier = Modifier.size(128.dp),
                    disabledLegacy = false,
                    content = {
                        AuthRenderer.section(equipment, EquipmentOpacity.SOLID)
                    }
                )
            }

            // Inner column for the name, the optional flavor text and the labelled attribute rows,
            // spaced 5dp apart.
            Column(verticalArrangement = Arrangement.spacedBy(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                val shiny = item.shiny
                val rarity = item.rarity
                // Name precedence is custom name, then the equipment's display name, then the raw
                // style slug; an item with no custom name and no equipment shows its slug.
                val styleName = item.customName ?: equipment?.displayName ?: item.styleSlug

                Text(text = styleName, color = AppTheme.textColor, fontSize = AppTheme.sizeOf(16).sp, fontWeight = FontWeight.Normal, fontFamily = AppTheme.fontFamily, textAlign = TextAlign.Center, maxLines = 2)
                // Flavor text and the divider under it appear together only for non-blank flavor,
                // so a blank or missing flavor leaves no divider behind.
                equipment?.displayFlavor?.takeIf { it.isNotBlank() }?.let {
                    Text(text = it, modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 12.dp), color = AppTheme.textColor.copy(alpha = 0.5f), fontSize = flavorSize.sp, fontWeight = FontWeight.Normal, fontFamily = AppTheme.fontFamily, textAlign = TextAlign.Center, lineHeight = (flavorSize + 3).sp)
                    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp).height(1.dp).background(Color.Black.copy(alpha = 0.1f), RectangleShape))
                }

                // Both the label and its color take the shiny flag, so the same rarity can display
                // differently when shiny.
                labeledText(LocaleText.get("品质"),
                    ItemLabels.rarityLabel(rarity, shiny),
                    color = rarityColor(rarity, shiny))

                // Shows an em dash when there is no equipment or the equipment has no slot.
                labeledText(LocaleText.get("部位"), equipment?.slot?.let { ItemLabels.slotLabel(it) } ?: "—")

                //等级
                val level = item.gearLevel
                // A null gear level drops the row entirely instead of showing an empty value.
                if (level != null) {
                    labeledText(label = LocaleText.pick("等级", "Level"), value = "LV.${level}", color = AppTheme.textColor)
                }

                //专注经验
                val focusExperience = if (item.keepStat) "+${ItemStats.modeLabel(ItemStats.forward(item))}%" else LocaleText.get("能力空")
                // Focus experience shows the forward stat as a percentage only when keepStat is
                // set; otherwise it shows the localized "empty ability" text. Charm and luck below
                // are always shown as percentages.
                labeledText(label = LocaleText.get("专注经验"), value = focusExperience, color = AppTheme.captionColor)
        //魅力
                labeledText(label = LocaleText.get("魅力"), value = "+${ItemStats.modeLabel(ItemStats.backward(item))}%", color = AppTheme.captionColor)
        //福气
                labeledText(label = LocaleText.get("福气"), value = "+${ItemStats.modeLabel(ItemStats.luck(item))}%", color = AppTheme.captionColor)
        //装备栏数量背包专属
                if (equipment?.slot == "backpack") {
                    // Backpack capacity starts at 12 and takes the first matching branch, so shiny
                    // overrides rarity: a shiny "rare" gets 72, not 24. An unrecognized rarity
                    // keeps 12.
                    var facet = 12
                    if (shiny || rarity == "shiny") {
                        facet = 72
                    } else if (rarity == "legendary") {
                        facet = 48
                    } else if (rarity == "epic") {
                        facet = 36
                    } else if (rarity == "rare") {
                        facet = 24
                    } else if (rarity == "uncommon") {
                        facet = 18
                    }

                    // The capacity is passed as a string into the localized "%@ cells" pattern,
                    // e.g. "24 格".
                    labeledText(label = LocaleText.get("背包栏"), value = LocaleText.get("%@ 格", "$facet"))
                }
        // 透明特性
                if (equipment?.isTransparent == true) {
                    // Shown only when isTransparent is true; missing equipment counts as not
                    // transparent.
                    labeledText(label = LocaleText.get("特性"), value = LocaleText.get("透明"))
        }

            }

            // Action buttons.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                // An equipped item gets a single unequip button; otherwise it gets wear and
                // discard. Each weighted button shares the width left beside the fixed close
                // button.
                if (equipped) {
                    // Keyed on title and onUnequip so the wrapper is rebuilt when either changes
                    // and always passes the current title. The button also stays disabled while
                    // title is null.
                    val unequipAction = remember(title, onUnequip) { { onUnequip(title) } }
                    button(
                        title = LocaleText.get("卸下"),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.accentColor,
                        enabled = !busy && title != null,
                        callback = unequipAction,
                        height = 56.dp
                    )
                } else {
                    // Wear calls onEquip directly and carries no argument, unlike unequip.
                    button(
                        title = LocaleText.get("穿戴"),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.captionColor,
                        enabled = !busy,
                        callback = onEquip,
                        height = 56.dp
                    )
                    // Discard sits beside wear and shares the same busy gating.
                    button(
                        title = LocaleText.get("丢弃"),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.dangerColor,
                        enabled = !busy,
                        callback = onDiscard,
                        height = 56.dp
                    )
                }
                // The close button is always present with a fixed 56dp width, yet it is also
                // disabled while busy.
                button(
                    title = "✕",
                    modifier = Modifier.width(56.dp),
                    color = AppTheme.closeColor,
                    enabled = !busy,
                    callback = onClose,
                    height = 56.dp
                )
            }

        }
    }


}
