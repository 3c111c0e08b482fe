/*
 * Holds the store product details, an optional offer token and the paywall display data.
 */
package billing

import com.android.billingclient.api.ProductDetails

data class PurchaseTarget(
    val details: ProductDetails,
    val offerToken: String?,
    val display: PlayBillingProduct,
)
