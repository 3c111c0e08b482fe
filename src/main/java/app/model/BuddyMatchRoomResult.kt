/*
 * Holds a buddy match room's id, host flag, optional scene and NPC lists, members and match code.
 */
package app.model

data class BuddyMatchRoomResult(
    val roomId: Int,
    val isHost: Boolean,
    val sceneSlug: String?,
    val members: List<BuddyMatchRoomMember>,
    val npcIds: List<String>?,
    val matchCode: String,
)
