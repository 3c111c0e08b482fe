/*
 * Renders the content of an equipment slot when invoked with a Composer, with kind choosing one of
 * three layouts. Kind 0 shows an avatar preview of the style, or only the slot emoji as text when
 * the style is null. Kind 1 hands the item and style to StarterGiftComponents.GiftItemCard. Any
 * other kind shows an avatar preview without a null fallback. Every branch returns Unit.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.ui.pixel.avatarPreview
import app.ui.pixel.slotEmoji
import app.scene.PixelComponentsKt
import androidx.compose.runtime.currentComposer

class EquipmentSlotContent(
    val sheet: EquipmentStyle?,
    val slot: GachaRolledItem,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The shorter constructor takes the slot first and fixes kind at 1, so instances built through
     * it always render the gift card branch.
     */
    constructor(slot: GachaRolledItem, sheet: EquipmentStyle?) : this(sheet, slot, 1)

    override fun invoke(scope: Any?, composer: Any?, p1: Any?): Any? {
        PixelComponentsKt.run(composer as androidx.compose.runtime.Composer) {
        when (kind) {
            // ── EquipmentSlotFrame content, emoji fallback without a style ─────
            0 -> run {
                // The slot's own slot value picks the emoji, both here and in the last branch.
                val icon = slot.slot
                val image = sheet
                // With a style, the emoji becomes the preview's border argument with 6dp padding;
                // with no style, the emoji is drawn as 32sp text instead.
                if (image != null) {
                    avatarPreview(
                        style = image,
                        border = slotEmoji(icon),
                        modifier = Modifier.fillMaxSize().padding(6.dp),
                    )
                } else {
                    Text(
                        text = slotEmoji(icon),
                        fontSize = 32.sp,
                    )
                }
            }
            // ── AnimatedVisibility content ─────────────────────────────────────
            1 -> run {
                // sheet may be null here, since no null check comes before this call.
                StarterGiftComponents.GiftItemCard(
                    item = slot,
                    style = sheet,
                    composer = currentComposer, changed = 0,
                )
            }
            // ── EquipmentSlotFrame content ─────────────────────────────────────
            else -> run {
                // Unlike kind 0, sheet is passed on even when null, and the padding is 5dp rather
                // than 6dp.
                val start = slotEmoji(
                    slot = slot.slot,
                )
                val modifier = Modifier.fillMaxSize().padding(5.dp)

                avatarPreview(
                    style = sheet,
                    border = start,
                    modifier = modifier,
                )
            }
        }
        }
        return Unit
    }
}
