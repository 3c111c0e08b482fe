package app.model

import app.core.SerializerFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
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
            listSerializer(15), listSerializer(16), listSerializer(17), lazyOf(String.serializer()),
        ) as Array<Lazy<KSerializer<Any>>>

        private fun listSerializer(index: Int): Lazy<KSerializer<*>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { SerializerFactory(index).invoke() as KSerializer<*> }
    }
}

/** A member of a buddy room. */
typealias ChatUser = BuddyRoomMember

typealias BuddyMember = BuddyRoomMember

typealias BuddyMatchRoomMember = BuddyRoomMember

/** A chat line of a buddy room. */
typealias ChatMessage = BuddyChatMessage
