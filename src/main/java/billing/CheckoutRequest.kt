/*
 * Serializable checkout request that names the plan and the language.
 */
package billing

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutRequest(
    val plan: String,
    val language: String,
)
