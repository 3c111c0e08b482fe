package app.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** Helpers of the equipment and avatar slots. */
object PixelComposablesKt {
    /** The emoji that stands for an equipment slot (hair, hat, top, pants, backpack, shoes); a box for others. */
    @JvmStatic
    fun slotEmoji(slot: String?): String = when (slot) {
        "hair" -> "\uD83D\uDC87"
        "hat" -> "\uD83C\uDFA9"
        "top" -> "\uD83D\uDC55"
        "pants" -> "\uD83D\uDC56"
        "backpack" -> "\uD83C\uDF92"
        "shoes" -> "\uD83D\uDC5F"
        else -> "\uD83D\uDCE6"
    }

    /** A small level badge with [text]; gold when [highlighted]. */
    @JvmStatic
    fun LevelBadge(text: String, highlighted: Boolean, modifier: Modifier?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box(
            (modifier ?: Modifier).background(if (highlighted) AppTheme.highlightColor else AppTheme.secondaryColor, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(horizontal = 4.dp, vertical = 1.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text, color = if (highlighted) AppTheme.borderColor else AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(10).sp,
            )
        }
    }

    /** An inventory slot: a bordered square around [content] (the item's art), lit when [selected]. */
    @JvmStatic
    fun ItemSlot(item: Any?, modifier: Modifier?, selected: Boolean, content: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box(
            (modifier ?: Modifier).background(ColorRole.DarkChoose.fill, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, if (selected) AppTheme.highlightColor else AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(4.dp),
            contentAlignment = Alignment.Center,
        ) { PixelComponentsKt.Slot(content, this) }
    }
    /** One equipment style's view, as Java callers name it (the same as the AvatarPreview extension). */
    @JvmStatic
    fun AvatarPreview(
        style: app.model.EquipmentStyle, description: String, modifier: Modifier?, flipped: Boolean, scale: Float, animated: Boolean,
        frame: Int, composer: Composer, changed: Int, defaults: Int,
    ) = pixel.EquipmentViews.image(style, description, modifier, flipped, scale, animated, frame, composer, changed, defaults)

    /**
     * A won item's slot: framed in the colour of its [rarity] tier (mythic when [shiny]) around [content]; [selected]
     * thickens the frame (defaults bit 3 leaves it false).
     */
    @JvmStatic
    fun SlotItem(rarity: String?, shiny: Boolean, modifier: Modifier?, selected: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            val lit = selected && defaults and 8 == 0
            Box(
                (modifier ?: Modifier).background(ColorRole.DarkChoose.fill, PixelComponentsKt.PixelShape)
                    .border(if (lit) PixelComponentsKt.BORDER * 2 else PixelComponentsKt.BORDER, ItemSlots.rarityColor(rarity, shiny), PixelComponentsKt.PixelShape)
                    .padding(4.dp),
                contentAlignment = Alignment.Center,
            ) { PixelComponentsKt.Slot(content, this) }
        }
}
