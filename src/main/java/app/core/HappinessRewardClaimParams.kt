package app.core

import kotlinx.serialization.Serializable

/**
 * Parameters for claiming a happiness reward.
 */
@Serializable
data class HappinessRewardClaimParams(
    val sessionId: String,
    val eventKey: String
)
