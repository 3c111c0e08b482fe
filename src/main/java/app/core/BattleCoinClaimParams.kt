/*
 * Serializes the session and encounter identifiers under p_-prefixed keys for a battle coin claim.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BattleCoinClaimParams(
    @SerialName("p_session_id") val sessionId: String,
    @SerialName("p_encounter_id") val encounterId: String,
)
