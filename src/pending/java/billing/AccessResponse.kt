package billing

import kotlinx.serialization.Serializable

/** Server billing access state. */
@Serializable
data class AccessResponse(
    val active: Boolean,
    val checkoutPlans: List<CheckoutRequest> = emptyList(),
)
