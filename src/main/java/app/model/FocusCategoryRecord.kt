/*
 * Serializable category record whose createdAt uses the key created_at and defaults to an empty
 * string.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melreno.dazepixel.domain.FocusCategoryRecord")
data class FocusCategoryRecord(
    val id: String,
    val name: String,
    @SerialName("created_at") val createdAt: String = "",
)
