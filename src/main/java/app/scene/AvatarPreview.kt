package app.scene

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.EquipmentStyle
import pixel.EquipmentViews

/**
 * PixelComposablesKt.AvatarPreview, as the reward panels call it: one equipment style's view, the
 * same as pixel.EquipmentViews.image (its lowered signature: composer, changed and defaults bits).
 */
fun PixelComposablesKt.AvatarPreview(
    style: EquipmentStyle, description: String, modifier: Modifier?, flipped: Boolean, scale: Float, animated: Boolean,
    frame: Int, composer: Composer, changed: Int, defaults: Int,
) = EquipmentViews.image(style, description, modifier, flipped, scale, animated, frame, composer, changed, defaults)
