/*
 * Serializable record of a purchase token, product id and product type, all three required, with
 * no defaults.
 */
package billing

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPurchaseRequest(
    val purchaseToken: String,
    val productId: String,
    val productType: String,
)
