/*
 * Serializable wrapper holding exactly one BuddyChatMessage as the send response payload.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BuddyChatSendResponse(
	val message: app.model.BuddyChatMessage,
)
