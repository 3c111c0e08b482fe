package app.core

import kotlinx.serialization.Serializable

/**
 * token has no default, so decoding input without it fails.
 */
@Serializable
data class AccountDetachmentParams(
    val token: String,
)
