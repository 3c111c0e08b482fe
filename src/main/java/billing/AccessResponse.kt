package billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server billing access state. A missing checkout_plans field decodes as an empty list instead of failing.
 */
@Serializable
data class AccessResponse(
    val active: Boolean,
    @SerialName("checkout_plans")
    val checkoutPlans: List<CheckoutRequest> = emptyList(),
)
