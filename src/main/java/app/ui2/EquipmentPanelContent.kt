/*
 * Renders one equipment slot in one of four layouts, chosen by the variant number fixed at
 * construction: a slot frame, a title panel, an "equipped" card, or a compact icon for any other
 * value. invoke reads only the constructor values, so changing what is shown needs a new instance.
 * Variants 0 and 1 force-unwrap equipment, and variant 2 force-unwraps the item. Only the fallback
 * layout handles either value being null. Whether an item is present decides the ghosted frame,
 * the owned-level line, or the "+"/"?" placeholder.
 */
package app.ui2

import app.model.EquipmentStyle
import app.model.InventoryItem
import app.scene.GlowSlot
import app.scene.ItemSlot
import app.scene.OwnedItemInfo
import app.scene.resolveResName
import app.text.bilingual
import app.text.localize
import app.text.slotLabel
import app.theme.AccentColor
import app.theme.InkColor
import app.theme.PixelFont
import app.theme.scaledTextSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Per-slot content composable. [variant] picks the presentation:
 * slot frame icon, title panel, equipped-item panel or active-slot icon.
 */
class EquipmentPanelContent(
    private val equipment: EquipmentStyle?,
    private val item: InventoryItem?,
    private val variant: Int,
) {
    /**
     * Takes the item first and reorders the arguments into the primary constructor, so both forms
     * store identical fields.
     */
    constructor(item: InventoryItem?, equipment: EquipmentStyle?, variant: Int) : this(equipment, item, variant)

    @Composable fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> {
                // A null equipment with variant 0 throws here during composition.
                val eq = equipment!!
                // With no owned item the frame is drawn as a ghost, showing the style without
                // ownership.
                ItemSlot(
                    styleSlug = eq,
                    localResName = resolveResName(eq.slot),
                    modifier = Modifier.fillMaxSize().padding(6.dp),
                    isGhost = item == null,
                )
            }
            1 -> {
                // Computed once so the "not obtained" note and the transparent-item note share the
                // same scaled 11 size.
                val noteSize = scaledTextSize(11)
                Column(modifier = Modifier.fillMaxWidth(1f), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    val eq = equipment!!
                    Text(text = eq.getDisplayName(), color = InkColor, fontSize = scaledTextSize(20).sp, fontWeight = FontWeight.Bold)
                    Text(text = slotLabel(eq.slot), color = InkColor.copy(alpha = 0.66f), fontSize = scaledTextSize(13).sp)
                    val i = item
                    // An owned item shows its level and shiny flag. Otherwise a dimmer localized
                    // "not obtained" line takes its place.
                    if (i != null) OwnedItemInfo(i.level, i.shiny, null)
                    else Text(text = localize("未获得"), color = InkColor.copy(alpha = 0.5f), fontSize = noteSize.sp)
                    // This check is independent of ownership, so the transparent note can appear
                    // under either line above.
                    if (eq.isTransparent) Text(text = localize("透明装备 · 默认 Legendary"), color = AccentColor, fontSize = noteSize.sp)
                }
            }
            2 -> {
                val flavorSize = scaledTextSize(13)
                Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = bilingual("已穿上", "Equipped"),
                        color = InkColor.copy(alpha = 0.5f),
                        fontSize = scaledTextSize(10).sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PixelFont,
                    )
                    val i = item
                    val eq = equipment
                    // The glow frame receives the item even when equipment is null. In that case
                    // the 64 dp frame is drawn with nothing inside.
                    GlowSlot(i, Modifier.size(64.dp), false) {
                        if (eq != null) {
                            ItemSlot(
                                styleSlug = eq,
                                localResName = resolveResName(eq.slot),
                                modifier = Modifier.fillMaxSize().padding(6.dp),
                            )
                        }
                    }
                    // The item is unwrapped only after the frame is drawn. The name falls back
                    // from the custom name to the style's display name, then to userId. For
                    // example, an item with no custom name and no equipment shows its userId.
                    val displayName = i!!.customName ?: eq?.getDisplayName() ?: i.userId
                    Text(
                        text = displayName,
                        color = InkColor,
                        fontSize = scaledTextSize(15).sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PixelFont,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A blank flavor counts as absent, so a string of spaces adds no empty text
                    // row.
                    val flavor = eq?.getDisplayFlavor()?.takeIf { !it.isBlank() }
                    if (flavor != null) {
                        // The text wraps within 240 dp, and its line height is the scaled size
                        // plus 2. If scaledTextSize(13) gave 13, lines would be 15 sp apart.
                        Text(
                            text = flavor,
                            modifier = Modifier.widthIn(max = 240.dp),
                            color = InkColor.copy(alpha = 0.5f),
                            fontSize = flavorSize.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = PixelFont,
                            textAlign = TextAlign.Center,
                            lineHeight = (flavorSize + 2).sp,
                        )
                    }
                }
            }
            else -> {
                val i = item
                val eq = equipment
                // Covers every variant other than 0–2, with three outcomes. Both values present
                // draw the item with tighter 3 dp padding. No item draws a faint "+". An item
                // without a style draws a stronger "?".
                if (i != null && eq != null) ItemSlot(styleSlug = eq, localResName = resolveResName(eq.slot), modifier = Modifier.fillMaxSize().padding(3.dp))
                else if (i == null) Text(text = "+", color = InkColor.copy(alpha = 0.16f), fontSize = 16.sp)
                else Text(text = "?", color = InkColor.copy(alpha = 0.42f), fontSize = 16.sp)
            }
        }
    }
}
