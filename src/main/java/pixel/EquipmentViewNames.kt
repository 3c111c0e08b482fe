package pixel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.EquipmentStyle

/** The equipment style view ([EquipmentViews.image]) under the name the slot panels call it by. */
fun LevelBadge(
    style: EquipmentStyle, description: String, modifier: Modifier?, flipped: Boolean, scale: Float, animated: Boolean,
    frame: Int, composer: Composer, changed: Int, defaults: Int,
) = EquipmentViews.image(style, description, modifier, flipped, scale, animated, frame, composer, changed, defaults)
