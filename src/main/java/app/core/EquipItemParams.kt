/*
 * Serializable one-field body carrying an item id as a string.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class EquipItemParams(val itemId: String)
