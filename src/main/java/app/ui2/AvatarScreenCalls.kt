package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.scene.PixelComponentsKt

/**
 * The collection sheet's two screens in their lowered form, as the sheet content calls them
 * (under the name AvatarScreensKt): the slot list (StyleSection) and one style's preview
 * (GalleryScreen), each run with the given composer.
 */
object AvatarScreenCalls {
    /** The slot list of [styles] (one CollectionSection per slot) with the owned items by style; a tile runs [onSelect], the close button [onClose]. */
    @Suppress("UNCHECKED_CAST")
    fun EquipmentList(
        styles: List<Any?>, owned: Map<String, InventoryItem>, ownedCount: Int, totalCount: Int, modifier: Modifier,
        onSelect: (Any?) -> Any?, onClose: () -> Any?, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        StyleSection(styles as List<SlotStyles>, owned, ownedCount, totalCount, modifier, { onSelect(it) }, { onClose() })
    }

    /** The preview of [style] with the owned [item] (null when not owned); back runs [onBack]. */
    fun EquipmentDetail(style: EquipmentStyle, item: InventoryItem?, modifier: Modifier, onBack: () -> Any?, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { GalleryScreen(style, item, modifier) { onBack() } }
}
