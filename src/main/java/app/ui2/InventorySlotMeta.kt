/*
 * Immutable pairing of a slot id with its emoji, with value-based equality, hashing and copy.
 */
package app.ui2

data class InventorySlotMeta(val id: String, val emoji: String)
