/*
 * Holds a decoded Play purchase check, pairing the purchase with its membership.
 */
package billing

import kotlinx.serialization.Serializable

@Serializable
data class PlayPurchaseVerificationResult(
    val ok: Boolean,
    val purchase: PlayVerifiedPurchase,
    val membership: PlayVerifiedMembership,
)
