/*
 * Holds one poll result of buddy matching: a required status string and optional room, host,
 * scene, member, NPC-id and match-code fields, all nullable or defaulted so they may be absent.
 * The companion keeps seven element serializers, indexed by element position and created lazily.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable
data class BuddyMatchPollResponse(
    val status: String,
    val roomId: Int? = null,
    val isHost: Boolean? = null,
    val sceneSlug: String? = null,
    val members: List<BuddyRoomMember> = emptyList(),
    val npcIds: List<String>? = null,
    val matchCode: String? = null
) {
    companion object {
        /** Element serializers by element index; the hand-written serializer reads 4 and 5. */
        val lazyChildSerializers: Array<Lazy<KSerializer<*>>> = Array(7) { index ->
            when (index) {
                // PUBLICATION mode lets concurrent first reads each build a list serializer, but
                // every caller gets the one stored instance.
                4 -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BuddyRoomMemberSerializer) }
                5 -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
                else -> lazyOf(String.serializer().nullable)
            }
        }
    }
}
