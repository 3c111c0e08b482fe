/*
 * Converts BuddyJoinResponse to and from any kotlinx.serialization format by hand, using a
 * seven-element descriptor whose indices 0 to 6 link the descriptor, childSerializers(),
 * deserialize and serialize. Decoding reads all seven elements in order when the decoder allows
 * it. Otherwise it loops over whatever indices the decoder reports and records each one in a bit
 * mask. That mask is then checked for the two required fields, roomId and isHost. Encoding always
 * writes those two fields, and writes each optional field only when it differs from its default or
 * the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated serializer for BuddyJoinResponse
 */
object BuddyJoinResponseSerializer : GeneratedSerializer<BuddyJoinResponse> {
    /**
     * Each addElement call takes the next index, and that index is the one the decode and encode
     * calls below use. The second argument marks an element optional, so only roomId and isHost
     * must be present in input. Reordering or renaming an element here must be matched in every
     * index-based call in this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.BuddyJoinResponse", this, 7).apply {
        addElement("roomId", false)
        addElement("isHost", false)
        addElement("sceneSlug", true)
        addElement("members", true)
        addElement("npcIds", true)
        addElement("matchCode", true)
        addElement("debugTimings", true)
    }

    /**
     * Serializers follow descriptor order. The nullable wrappers match fields that may hold null,
     * while members at index 3 stays non-null because it defaults to an empty list.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        BuddyJoinResponse.childSerializers[3].value,
        (BuddyJoinResponse.childSerializers[4].value as KSerializer<List<String>>).nullable,
        String.serializer().nullable,
        (BuddyJoinResponse.childSerializers[6].value as KSerializer<Map<String, Long>>).nullable
    )

    override fun deserialize(decoder: Decoder): BuddyJoinResponse {
        val desc = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        // Every field starts as null so that after decoding an absent one can be told apart from a
        // read one; absent optionals keep this null.
        var roomId: Int? = null
        var isHost: Boolean? = null
        var sceneSlug: String? = null
        var members: List<BuddyMember>? = null
        var npcIds: List<String>? = null
        var matchCode: String? = null
        var debugTimings: Map<String, Long>? = null
        // Bit mask of the elements that were decoded
        var seen = 0

        // A decoder that reports decodeSequentially guarantees that each element arrives once, in
        // index order, so all seven are read straight through with no earlier value to merge.
        if (composite.decodeSequentially()) {
            roomId = composite.decodeIntElement(desc, 0)
            isHost = composite.decodeBooleanElement(desc, 1)
            sceneSlug = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), null)
            members = composite.decodeSerializableElement(desc, 3, BuddyJoinResponse.childSerializers[3].value as DeserializationStrategy<List<BuddyMember>>, null)
            npcIds = composite.decodeNullableSerializableElement(desc, 4, BuddyJoinResponse.childSerializers[4].value as DeserializationStrategy<List<String>>, null)
            matchCode = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), null)
            debugTimings = composite.decodeNullableSerializableElement(desc, 6, BuddyJoinResponse.childSerializers[6].value as DeserializationStrategy<Map<String, Long>>, null)
            // 127 is all seven bits set, so the required-field check below always passes on this
            // path.
            seen = 127
        } else {
            var flag = true
            while (flag) {
                // Returns the index of the next element present in the input, in whatever order
                // the input holds them, or DECODE_DONE at the end of the structure. Absent
                // optional elements are never returned.
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        roomId = composite.decodeIntElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        isHost = composite.decodeBooleanElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // Passing the current value lets the decoder merge with it if the same key
                        // appears again.
                        sceneSlug = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), sceneSlug)
                        seen = seen or 4
                    }
                    3 -> {
                        members = composite.decodeSerializableElement(desc, 3, BuddyJoinResponse.childSerializers[3].value as DeserializationStrategy<List<BuddyMember>>, members)
                        seen = seen or 8
                    }
                    4 -> {
                        npcIds = composite.decodeNullableSerializableElement(desc, 4, BuddyJoinResponse.childSerializers[4].value as DeserializationStrategy<List<String>>, npcIds)
                        seen = seen or 0x10
                    }
                    5 -> {
                        matchCode = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), matchCode)
                        seen = seen or 0x20
                    }
                    6 -> {
                        debugTimings = composite.decodeNullableSerializableElement(desc, 6, BuddyJoinResponse.childSerializers[6].value as DeserializationStrategy<Map<String, Long>>, debugTimings)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The decoder must finish consuming this structure before the result is checked and built.
        composite.endStructure(desc)
        // Bits 1 and 2 stand for roomId and isHost. Example: input holding only roomId and members
        // gives seen = 1 or 8 = 9, and 9 and 3 = 1, which is not 3, so the missing-field exception
        // names isHost.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, desc)
        }
        // The !! calls cannot fail here, because the mask check proved that both required values
        // were read. An absent members becomes an empty list, and the other absent optionals stay
        // null.
        return BuddyJoinResponse(
            roomId = roomId!!,
            isHost = isHost!!,
            sceneSlug = sceneSlug,
            members = members ?: emptyList(),
            npcIds = npcIds,
            matchCode = matchCode,
            debugTimings = debugTimings
        )
    }

    /**
     * Required elements are always written. Each optional one is skipped when it equals its
     * default, unless shouldEncodeElementDefault says the format wants defaults, as a Json
     * instance with encodeDefaults enabled does.
     */
    override fun serialize(encoder: Encoder, value: BuddyJoinResponse) {
        val desc = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        composite.encodeIntElement(desc, 0, value.roomId)
        composite.encodeBooleanElement(desc, 1, value.isHost)
        // With sceneSlug null and defaults not requested, no sceneSlug key is written, and
        // deserialize reads that absence back as null.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.sceneSlug != null) {
            composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.sceneSlug)
        }
        // The check uses list equality, so any non-empty members list is written, while an empty
        // one is left out unless defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.members != emptyList<BuddyMember>()) {
            composite.encodeSerializableElement(desc, 3, BuddyJoinResponse.childSerializers[3].value as SerializationStrategy<List<BuddyMember>>, value.members)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.npcIds != null) {
            composite.encodeNullableSerializableElement(desc, 4, BuddyJoinResponse.childSerializers[4].value as SerializationStrategy<List<String>>, value.npcIds)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.matchCode != null) {
            composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.matchCode)
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || value.debugTimings != null) {
            composite.encodeNullableSerializableElement(desc, 6, BuddyJoinResponse.childSerializers[6].value as SerializationStrategy<Map<String, Long>>, value.debugTimings)
        }
        composite.endStructure(desc)
    }
}

// The plugin keeps BuddyJoinResponse's child serializers in its companion; here they are written out.
private val BuddyJoinResponse.Companion.childSerializers: Array<Lazy<KSerializer<*>>>
    get() = arrayOf(
        lazyOf(Int.serializer()), lazyOf(Boolean.serializer()), lazyOf(String.serializer()),
        lazyOf(kotlinx.serialization.builtins.ListSerializer(BuddyRoomMember.serializer())),
        lazyOf(kotlinx.serialization.builtins.ListSerializer(String.serializer())), lazyOf(String.serializer()),
        lazyOf(kotlinx.serialization.builtins.MapSerializer(String.serializer(), Long.serializer())),
    )
