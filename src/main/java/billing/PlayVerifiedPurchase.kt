package billing

import kotlinx.serialization.Serializable

// ---- Play Billing ----------------------------------------------------------

@Serializable
data class PlayVerifiedPurchase(
    val productId: String,
    val productType: String,
    val status: String,
    val expiresAt: String? = null,
    val acknowledged: Boolean,
    val test: Boolean = false,
)
