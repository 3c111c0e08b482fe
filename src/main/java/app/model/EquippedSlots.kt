/*
 * Holds one item id per equipment slot for a userId; every slot defaults to null, and
 * EquippedSlotsSerializer handles serialization.
 */
package app.model

@kotlinx.serialization.Serializable(with = EquippedSlotsSerializer::class)
data class EquippedSlots(
   val userId: String,
   val hairItemId: String? = null,
   val hatItemId: String? = null,
   val topItemId: String? = null,
   val pantsItemId: String? = null,
   val backpackItemId: String? = null,
   val shoesItemId: String? = null,
   val mountMsItemId: Int? = null
)
