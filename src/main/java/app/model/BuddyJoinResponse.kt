/*
 * Reply to joining a buddy room; only roomId and isHost are required, and the other fields fall
 * back to defaults when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BuddyJoinResponse(
    val roomId: Int,
    val isHost: Boolean,
    val sceneSlug: String? = null,
    val members: List<BuddyRoomMember> = emptyList(),
    val npcIds: List<String>? = null,
    val matchCode: String? = null,
    val debugTimings: Map<String, Long>? = null,
)
