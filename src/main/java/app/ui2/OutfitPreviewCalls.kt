package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.InventoryItem
import app.model.Outfit
import app.model.ProfilePayload

/** The outfit screen's item preview ([OutfitScreenKt.OutfitScreen]) as the preview's visibility content calls it. */
@Composable
fun outfitScreenPreview(
    item: InventoryItem?, title: String, index: Int, profile: ProfilePayload?, styles: Map<*, *>, outfit: Outfit?,
    slots: Set<*>, enabled: Boolean, onPrevious: () -> Any?, onNext: () -> Any?, onSelect: () -> Unit,
    onSlot: (Any?) -> Unit, onConfirm: () -> Unit, onReset: () -> Unit,
) = OutfitScreenKt.OutfitScreen(
    item, title, index, profile, styles, outfit, slots, enabled, onPrevious, onNext, onSelect, onSlot, onConfirm, onReset,
    currentComposer, 0,
)
