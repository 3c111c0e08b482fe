package app.icons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.model.EquipmentStyle
import app.scene.PixelComponentsKt
import app.scene.StyleArt
import app.ui2.WardrobeSlot

/**
 * The icon inside a wardrobe slot (lambda group, 14): the style's art when a style is known, else
 * the slot's emoji.
 */
class SlotIcon(private val style: EquipmentStyle?, private val tag: Int, private val slot: WardrobeSlot) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        if (style != null) StyleArt(style, false) else Text(slot.emoji)
    }
}
