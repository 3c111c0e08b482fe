package callbacks

import androidx.compose.runtime.Composer
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.ui2.StarterGiftComponents

/**
 * Restart blocks of lowered composables; kind selects the composable run again.
 * 17: StarterGiftComponents.GiftItemCard with the same item, style and changed flags.
 */
class IndexedRestart(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StarterGiftComponents.GiftItemCard(first as GachaRolledItem, second as EquipmentStyle?, composer, r2.p_2.M(changed or 1))
    }
}
