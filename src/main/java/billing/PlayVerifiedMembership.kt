/*
 * Serializable membership record with a tier, an active flag and an expiry that defaults to null.
 */
package billing

import kotlinx.serialization.Serializable

@Serializable
data class PlayVerifiedMembership(
    val tier: String,
    val expires: String? = null,
    val active: Boolean,
)
