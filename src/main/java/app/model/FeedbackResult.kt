package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to a feedback submission: whether it earned a reward, and how many coins.
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.FeedbackResult")
data class FeedbackResult(
    val rewarded: Boolean,
    val coin: Int,
)

/** What a feedback submission returns to the submit job. */
typealias SubmitOutcome = FeedbackResult
