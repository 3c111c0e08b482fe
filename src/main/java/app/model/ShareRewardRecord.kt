package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys; nullable fields default to null, so absent keys decode.
 * id, status and createdAt have no default, so input lacking any of them fails to decode.
 */
@Serializable
data class ShareRewardRecord(
    val id: String,
    val status: String,
    @SerialName("awarded_days") val awardedDays: Int? = null,
    @SerialName("reject_reason") val rejectReason: String? = null,
    val link: String? = null,
    @SerialName("created_at") val createdAt: String,
    @SerialName("reviewed_at") val reviewedAt: String? = null,
)
