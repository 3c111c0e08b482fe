package billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The web checkout plans the server offers, and whether the account is already subscribed on the
 * web. A missing field decodes as no plans and not subscribed.
 */
@Serializable
data class WaffoPlansResponse(
    @SerialName("plans")
    val plans: List<PlanResponse> = emptyList(),
    @SerialName("is_subscribed")
    val isSubscribed: Boolean = false,
)
