/*
 * Serializable reply to creating a buddy match, carrying only its code.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BuddyMatchCreateResponse(
    val code: String,
)
