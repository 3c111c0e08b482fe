package app.ui2

/**
 * Data class, so two slots are equal only when both id and emoji match.
 */
data class CollectionSlot(val id: String, val emoji: String) {
    /** The equipment slot the styles of this group sit in (EquipmentStyle.slot). */
    val key: String get() = id
}
