package app.core

import app.model.BuddyChannelEvent

/**
 * Pairs a buddy channel event with a room id that may be null.
 */
data class StoredBuddyFlow(
    val channel: BuddyChannelEvent,
    val roomId: Int?
)
