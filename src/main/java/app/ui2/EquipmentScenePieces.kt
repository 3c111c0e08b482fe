package app.ui2

import androidx.compose.runtime.MutableState
import app.model.EquippedItem
import app.model.GachaRolledItem
import app.model.ProfilePayload
import app.model.RollSingleResult
import app.model.UserStats

/** The rolled item of a single roll. */
val RollSingleResult.rolled: GachaRolledItem get() = item

/** What the roll's slot held before: the item it is compared with. */
val RollSingleResult.compared: EquippedItem? get() = currentEquipped

/** The profile's coin balance holder: its stats. */
val ProfilePayload.wallet: UserStats get() = stats

/** The coins a profile holds. */
val UserStats.coins: Int get() = totalCoin

/**
 * The compare panel's keep choice (lambda group, 1): with [allowed] it hands "keep" to [onSelect],
 * else it raises [notice], as the tree's other flag-and-state actions do.
 */
class ToggleAction(
    private val allowed: Boolean,
    private val onSelect: Function1<*, *>,
    private val notice: MutableState<*>,
    private val tag: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (allowed) (onSelect as (Any?) -> Any?)("keep") else (notice as MutableState<Any?>).value = true
    }
}
