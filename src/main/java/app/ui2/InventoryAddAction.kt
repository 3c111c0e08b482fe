/*
 * Adds to a slot only while items.size is below capacity. At or above capacity, a localized
 * warning goes into fullWarning, and neither selectedSlot nor onAdded is touched.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.util2.LocaleText

class InventoryAddAction(
    val items: List<*>,
    val capacity: Int,
    val onAdded: (String) -> Unit,
    val fullWarning: MutableState<String?>,
    val selectedSlot: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(slot: String) {
        if (items.size >= capacity) {
            val message = LocaleText.localize("\u80cc\u5305\u5df2\u6ee1\uff0c\u8bf7\u5148\u4e22\u5f03\u95f2\u7f6e\u88c5\u5907")
            fullWarning.value = message
        } else {
            selectedSlot.value = slot
            onAdded(slot)
        }
    }
}
