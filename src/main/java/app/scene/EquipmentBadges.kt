package app.scene

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.theme.AppTheme
import app.util2.ItemLabels
import com.melreno.dazepixel.R

// Frames and badges of equipment items, coloured by rarity (ItemSlots.rarityColor).

/** A square framed in [color] on the dark slot fill, around [content]; [selected] thickens the frame. */
@Composable
private fun RarityFrame(color: Color, modifier: Modifier, selected: Boolean, content: @Composable () -> Unit) {
    Box(
        modifier.background(ColorRole.DarkChoose.fill, PixelComponentsKt.PixelShape)
            .border(if (selected) PixelComponentsKt.BORDER * 2 else PixelComponentsKt.BORDER, color, PixelComponentsKt.PixelShape)
            .padding(4.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** An item's frame in the colour of its [rarity] tier (mythic when [shiny]) around [content]. */
@Composable
fun ItemFrame(rarity: String?, shiny: Boolean, modifier: Modifier, selected: Boolean, content: @Composable () -> Unit) =
    RarityFrame(ItemSlots.rarityColor(rarity, shiny), modifier, selected, content)

/** A slot lit by a glow in its [item]'s rarity colour; an empty slot has none. */
@Composable
fun GlowSlot(item: InventoryItem?, modifier: Modifier, selected: Boolean, content: @Composable () -> Unit) {
    val color = if (item != null) ItemSlots.rarityColor(item.level, item.shiny) else AppTheme.borderColor
    val glow = if (item != null) modifier.shadow(8.dp, PixelComponentsKt.PixelShape, ambientColor = color, spotColor = color) else modifier
    RarityFrame(color, glow, selected, content)
}

/**
 * A won item's slot: framed in its [rarity] colour, its [level] (when known) in the corner, around
 * [content] (lowered form; defaults bit 3 leaves [selected] false).
 */
fun SlotItem(rarity: String?, level: Any?, modifier: Modifier?, selected: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.run(composer) {
        Box(modifier ?: Modifier) {
            RarityFrame(ItemSlots.rarityColor(rarity, false), Modifier.fillMaxSize(), selected && defaults and 8 == 0) {
                Box(contentAlignment = Alignment.Center) { PixelComponentsKt.Slot(content, this) }
            }
            if (level != null) {
                Text(
                    "$level",
                    Modifier.align(Alignment.BottomEnd).padding(3.dp),
                    color = AppTheme.textColor,
                    fontSize = AppTheme.scaled(9).sp,
                    fontFamily = AppTheme.pixelFont,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

/** The rarity name of [rarity] on a chip of its colour, with "LV.[level]" when known (lowered form). */
fun LevelBadge(rarity: String?, level: Any?, modifier: Modifier?, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        val label = ItemLabels.rarityLabel(rarity ?: "common", false)
        Box(
            (modifier ?: Modifier).background(ItemSlots.rarityColor(rarity, false), PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(horizontal = 6.dp, vertical = 1.dp),
        ) {
            Text(
                if (level != null) "$label LV.$level" else label,
                color = AppTheme.borderColor,
                fontSize = AppTheme.scaled(10).sp,
                fontFamily = AppTheme.pixelFont,
                fontWeight = FontWeight.Bold,
            )
        }
    }

/** The rarity name of an owned item's [level] tier (mythic when [shiny]) in its colour. */
@Composable
fun RarityBadge(level: String, shiny: Boolean) {
    Text(
        ItemLabels.rarityLabel(level, shiny),
        Modifier.background(Color.Black.copy(alpha = 0.3f)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = ItemSlots.rarityColor(level, shiny),
        fontSize = AppTheme.scaled(10).sp,
        fontFamily = AppTheme.pixelFont,
        fontWeight = FontWeight.Bold,
    )
}

/** A style's art filling its frame; a [locked] style (not owned) is drawn faint. */
@Composable
fun StyleArt(style: EquipmentStyle, locked: Boolean) {
    ItemSlot(styleSlug = style, localResName = resolveResName(style.slot), modifier = Modifier.fillMaxSize(), isGhost = locked)
}

/** A style's name, slot, rarity (once owned, from [item]) and flavour text. */
@Composable
fun StyleDetails(style: EquipmentStyle, item: InventoryItem?) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            item?.customName ?: style.displayName,
            color = AppTheme.textColor,
            fontSize = AppTheme.scaled(16).sp,
            fontFamily = AppTheme.pixelFont,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            ItemLabels.slotLabel(style.slot),
            color = AppTheme.textColor.copy(alpha = 0.66f),
            fontSize = AppTheme.scaled(12).sp,
            fontFamily = AppTheme.pixelFont,
        )
        if (item != null) {
            RarityBadge(item.level, item.shiny)
        }
        style.displayFlavor?.takeIf { it.isNotBlank() }?.let {
            Text(
                it,
                color = AppTheme.textColor.copy(alpha = 0.5f),
                fontSize = AppTheme.scaled(12).sp,
                fontFamily = AppTheme.pixelFont,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** [icon]'s picture beside [content] on a dark chip, [inset] dp inside (lowered form). */
fun IconBadge(icon: PixelIcon, modifier: Modifier?, inset: Float, content: Any?, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        Row(
            (modifier ?: Modifier).background(ColorRole.DarkChoose.fill, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(horizontal = (6f + inset).dp, vertical = inset.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val picture = when (icon) {
                PixelIcon.Coin -> R.drawable.icon_coin
            }
            Image(painterResource(picture), null, Modifier.size(16.dp))
            PixelComponentsKt.Slot(content, this)
        }
    }

/** The dark panel filling the equipment stage behind its content (lowered form). */
fun PanelBackground(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) =
    PixelComponentsKt.run(composer) {
        Box((modifier ?: Modifier).fillMaxSize().background(ColorRole.Dark.fill))
    }
