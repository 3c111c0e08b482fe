package billing

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty JSON object still decodes.
 * Defaults let a body missing either field decode; a missing retryable counts as false.
 */
@Serializable
data class VerificationError(
    val error: String = "",
    val retryable: Boolean = false,
)
