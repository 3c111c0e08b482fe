/*
 * Carries extract counts, weeklyLimit and resetsAt, each with a default, serialized through
 * GachaExtractQuotaSerializer.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = GachaExtractQuotaSerializer::class)
data class GachaExtractQuota(val isMember: Boolean = false,
val styleRemaining: Int = 0,
val statRemaining: Int = 0,
val weeklyLimit: Int = 3,
val resetsAt: String = "")
