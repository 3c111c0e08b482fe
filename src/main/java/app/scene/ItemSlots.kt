package app.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.InventoryItem
import app.theme.AppTheme

/**
 * Inventory slots: a dark square framed in the colour of its item's rarity, around the item's
 * art. Lowered callers use the members; Kotlin screens the functions below.
 */
object ItemSlots {

    /**
     * The colour of a rarity tier, as the tiers of ItemLabels.rarityLabel: shiny (or [shiny])
     * is mythic, an unknown tier is common.
     */
    @JvmStatic
    fun rarityColor(rarity: String?, shiny: Boolean): Color = when {
        shiny || rarity == "shiny" -> Color(0xFFFF5FA2)
        rarity == "legendary" -> Color(0xFFFFB31A)
        rarity == "epic" -> Color(0xFFB06CFF)
        rarity == "rare" -> Color(0xFF3E9BFF)
        rarity == "uncommon" -> Color(0xFF4FCB62)
        else -> Color(0xFFB8B8B8)
    }

    /** One slot for [item] around [content]; an [empty] slot is drawn faint (lowered form). */
    @JvmStatic
    fun itemSlot(item: InventoryItem?, modifier: Modifier?, empty: Boolean, content: Any?, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            val frame = if (item != null) rarityColor(item.level, item.shiny) else AppTheme.borderColor
            Box(
                (modifier ?: Modifier).alpha(if (empty) 0.45f else 1f)
                    .background(ColorRole.DarkChoose.fill, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, frame, PixelComponentsKt.PixelShape)
                    .padding(4.dp),
                contentAlignment = Alignment.Center,
            ) { PixelComponentsKt.Slot(content, this) }
        }
}

/** The colour of a rarity tier (see ItemSlots.rarityColor). */
fun rarityColor(rarity: String?, shiny: Boolean): Color = ItemSlots.rarityColor(rarity, shiny)

/** One inventory slot for [item] around [content]; [disabledLegacy] draws it faint. */
@Composable
fun ItemSlot(item: InventoryItem?, modifier: Modifier = Modifier, disabledLegacy: Boolean = false, content: @Composable () -> Unit) =
    ItemSlots.itemSlot(item, modifier, disabledLegacy, content, currentComposer, 0)

/** A pixel text button [height] tall in [color] running [callback]. */
@Composable
fun button(title: String, modifier: Modifier = Modifier, color: Color, enabled: Boolean = true, callback: () -> Unit, height: Dp = 48.dp) =
    PixelComponentsKt.button(title, callback, modifier, color, enabled, height.value, 0L, currentComposer, 0, 0)
