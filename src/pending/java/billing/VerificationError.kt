package billing

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty JSON object still decodes.
 */
@Serializable
data class VerificationError(
    val error: String = "",
    val retryable: Boolean = false,
)
