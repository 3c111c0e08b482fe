package app.model

import kotlinx.serialization.Serializable

/**
 * Only status is required; absent members decode as an empty list, npcIds as null.
 */
@Serializable
data class BuddyMatchPollResponse(
    val status: String,
    val roomId: Int? = null,
    val isHost: Boolean? = null,
    val sceneSlug: String? = null,
    val members: List<String> = emptyList(),
    val npcIds: List<String>? = null,
    val matchCode: String? = null
)
