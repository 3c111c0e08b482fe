/*
 * Serializable grant details in which every field is optional and defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GrantPayload(
    val styleSlug: String? = null,
    val level: String? = null,
    val shiny: Boolean? = null,
    val amount: Int? = null,
)
