package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A buddy room as the sync call returns it. Only roomId and isHost are required.
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.BuddySyncResponse")
data class BuddySyncResponse(
    val roomId: Int,
    val isHost: Boolean,
    val sceneSlug: String? = null,
    val members: List<ChatUser> = emptyList(),
    val npcIds: List<String>? = null,
    val messages: List<ChatMessage> = emptyList(),
    val matchCode: String? = null,
) {
    companion object {
        /** Element serializers by element index; the hand-written serializer reads 3, 4 and 5. */
        @Suppress("UNCHECKED_CAST")
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazyOf(Int.serializer()), lazyOf(Boolean.serializer()), lazyOf(String.serializer()),
            listSerializer(BuddyRoomMemberSerializer), listSerializer(String.serializer()), listSerializer(BuddyChatMessageSerializer), lazyOf(String.serializer()),
        ) as Array<Lazy<KSerializer<Any>>>

        private fun <T> listSerializer(element: KSerializer<T>): Lazy<KSerializer<List<T>>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(element) }
    }
}

/** A member of a buddy room. */
typealias ChatUser = BuddyRoomMember

typealias BuddyMember = BuddyRoomMember

typealias BuddyMatchRoomMember = BuddyRoomMember

/** A chat line of a buddy room. */
typealias ChatMessage = BuddyChatMessage
