/*
 * Holds one plan decoded from JSON, with snake_case keys mapped to properties. If a body has no
 * is_early_bird, it decodes with isEarlyBird false.
 */
package billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanResponse(
    @SerialName("id")
    val id: String,
    @SerialName("price")
    val price: String,
    @SerialName("currency")
    val currency: String,
    @SerialName("billing_period")
    val billingPeriod: String,
    @SerialName("is_early_bird")
    val isEarlyBird: Boolean = false,
)
