/*
 * An account row whose serialization is delegated to UserRowSerializer; the constructor gives
 * every field except id a default.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = UserRowSerializer::class)
data class UserRow(
    val id: String,
    val displayName: String = "专注旅人",
    val invitedBy: String? = null,
    val gender: String? = null,
    val skinOffset: Int? = null,
    val membershipTier: String? = null,
    val onboardingCompletedAt: String? = null,
)
