/*
 * Serializable NPC record; items and has_backpack may be absent from input and then default to
 * empty and false.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NpcCompanion(
    @SerialName("id") val id: String,
    val name: String,
    val gender: String,
    val items: List<String> = emptyList(),
    @SerialName("has_backpack") val hasBackpack: Boolean = false,
)
