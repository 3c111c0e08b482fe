package app.ui.pixel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.EquipmentStyle
import app.scene.ItemSlot
import app.scene.PixelComponentsKt
import app.scene.resolveResName
import app.theme.AppTheme

/**
 * An equipment slot: [content] centred in a bordered pixel square, the gold border when
 * [selected], filled with the parchment background when [filled]. [style] is the style it holds,
 * if any; its name is the slot's description.
 */
@Composable
fun EquipmentSlotFrame(style: EquipmentStyle?, selected: Boolean, modifier: Modifier, filled: Boolean, content: @Composable BoxScope.() -> Unit) {
    val shape = PixelComponentsKt.PixelShape
    val base = if (filled) modifier.background(AppTheme.background, shape) else modifier
    Box(
        base.border(PixelComponentsKt.BORDER, if (selected) AppTheme.highlightColor else AppTheme.borderColor, shape),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

/**
 * The sprite of equipment [style], through the slot icon loader (its bundled slot drawable or the
 * slot's emoji stand in until the icon arrives). [fallback] is the caller's emoji for a slot with
 * no style; a style is always given here, so the loader's own stand-ins cover it.
 */
@Composable
fun EquipmentSprite(style: EquipmentStyle, fallback: String, modifier: Modifier) {
    ItemSlot(style, resolveResName(style.slot), modifier)
}
