package app.ui2

/**
 * Data class, so two slots are equal only when both id and emoji match.
 */
data class CollectionSlot(val id: String, val emoji: String)
