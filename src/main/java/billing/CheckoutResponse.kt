/*
 * Serializable checkout reply that holds only the checkout URL string.
 */
package billing

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutResponse(val checkoutUrl: String)
