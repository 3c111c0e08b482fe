package app.records

import app.model.BuddyRoomMemberSerializer
import kotlinx.serialization.KSerializer

/**
 * The element serializer of ProviderFactory 2: the list that a buddy room's sync response
 * carries (BuddySyncResponse.members, BuddyRoomMember).
 */
object PrimaryItemSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = BuddyRoomMemberSerializer
}
