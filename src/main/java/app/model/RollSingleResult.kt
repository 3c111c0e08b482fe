package app.model

/**
 * currentEquipped and resumedPending may be absent and then decode as null and false.
 */
@kotlinx.serialization.Serializable()
data class RollSingleResult(
   val rollId: String,
   val item: GachaRolledItem,
   val currentEquipped: EquippedItem? = null,
   val coinCost: Int,
   val coinRemaining: Int,
   val resumedPending: Boolean = false
) {
   /** The coin balance left after the draw. */
   val balance: Int get() = coinRemaining
}
