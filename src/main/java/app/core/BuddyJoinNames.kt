package app.core

import app.model.BuddyChannelEvent
import app.model.BuddyJoinResponse

/**
 * The room join under the names a focus that joins its buddy room gives the fields of the join
 * body: the sprite key ([deviceId]), the start time and scene of the focus and the trail level
 * ([petRarity]).
 */
internal suspend fun BuddyApi.joinBuddy(
    events: BuddyChannelEvent,
    deviceId: String,
    gender: Int,
    displayName: String,
    focusStartedAt: String,
    clientSceneSlug: String,
    petRarity: String,
): BuddyJoinResponse = joinBuddy(events, deviceId, gender, focusStartedAt, displayName, clientSceneSlug, petRarity)
