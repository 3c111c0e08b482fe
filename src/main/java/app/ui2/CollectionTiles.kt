package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.scene.PixelComponentsKt

/**
 * One style tile of the collection grid in its lowered form: the gallery's ItemPreview of [style]
 * with the owned [item] (null when not owned), run with the given composer; a tap runs [onClick].
 */
fun PixelFrame(style: EquipmentStyle, item: InventoryItem?, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) { ItemPreview(style, item, modifier, onClick) }
