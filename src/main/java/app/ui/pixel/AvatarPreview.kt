package app.ui.pixel

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import pixel.EquipmentViews

/**
 * An equipment style's preview in a slot frame: the style's view described by [border] (the slot's
 * glyph); without a style, that glyph alone.
 */
@Composable
fun avatarPreview(style: EquipmentStyle?, border: String, modifier: Modifier = Modifier) {
    if (style != null) {
        EquipmentViews.image(style, border, modifier, false, 1.0f, false, 0, currentComposer, 0, 0)
    } else {
        Box(modifier, contentAlignment = Alignment.Center) { Text(border, fontSize = 18.sp) }
    }
}
