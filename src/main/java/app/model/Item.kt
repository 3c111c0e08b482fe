package app.model

/** A buddy room member as the room's member list merges, shows and fades them (ItemSyncCoroutine). */
typealias Item = BuddyRoomMember
