/*
 * Holds one buddy session as an immutable value. Only channel and phase must be given; every other
 * field starts as null, false or an empty list, so changes are made by copying.
 */
package app.buddy

import app.model.BuddyChannelEvent
import app.model.BuddyChatMessage
import app.model.BuddyRoomMember

/**
 * npcIds defaults to null, unlike the NPC lists, so an unset npcIds stays distinct from an empty
 * one.
 */
data class BuddySession(
    val channel: BuddyChannelEvent,
    val phase: BuddyPhase,
    val roomId: Int? = null,
    val isHost: Boolean = false,
    val hostSceneSlug: String? = null,
    val members: List<BuddyRoomMember> = emptyList(),
    val npcIds: List<String>? = null,
    val npcPool: List<LatestSpiritPayload> = emptyList(),
    val npcMembers: List<BuddyRoomMember> = emptyList(),
    val messages: List<BuddyChatMessage> = emptyList(),
    val isSendingMessage: Boolean = false,
    val joinedDuringFocus: Boolean = false,
    val matchCode: String? = null,
)
