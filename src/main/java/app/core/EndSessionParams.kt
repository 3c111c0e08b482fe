package app.core

import kotlinx.serialization.Serializable

/** 结束一轮专注时上报的统计。 */
@Serializable
data class EndSessionParams(
    val sessionId: String,
    val superQualityAverage: Double?,
    val coinEarned: Int,
    val maxDurationSeconds: Int?,
    val totalFocusSeconds: Int?
)
