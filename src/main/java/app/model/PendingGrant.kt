/*
 * Serializable grant where id and kind are required and the text fields and payload default to
 * null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class PendingGrant(
    val id: String,
    val kind: String,
    val title: String? = null,
    val message: String? = null,
    val nameZh: String? = null,
    val payload: GrantPayload? = null,
)
