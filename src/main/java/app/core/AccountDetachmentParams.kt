/*
 * Holds a single token string, encoded and decoded by a custom serializer rather than generated
 * code.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable(with = AccountDetachmentParamsSerializer::class)
data class AccountDetachmentParams(
    val token: String,
)
