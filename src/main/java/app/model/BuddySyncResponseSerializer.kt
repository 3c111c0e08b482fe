/*
 * Converts BuddySyncResponse to and from any kotlinx.serialization format by hand, in the same
 * form as plugin-generated code. The descriptor fixes seven element names and their indices.
 * childSerializers, deserialize and serialize all refer to elements by those indices. The three
 * list elements take their serializers from BuddySyncResponse.lazySerializers at the matching
 * position. Decoding records in a bitmask which required elements arrived and fills absent lists
 * with empty ones; encoding leaves out an optional element that holds its default unless the
 * encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// The plugin's internal serializers and descriptor are used directly, as generated code does
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.builtins.nullable

object BuddySyncResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<BuddySyncResponse> {
        /**
         * The order of the addElement calls is the index contract used everywhere below: indices 0
         * and 1 are required and 2 to 6 are optional, so reordering or inserting an element shifts
         * every index in deserialize and serialize.
         */
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.BuddySyncResponse", this, 7).apply {
                addElement("roomId", isOptional = false)
                addElement("isHost", isOptional = false)
                addElement("sceneSlug", isOptional = true)
                addElement("members", isOptional = true)
                addElement("npcIds", isOptional = true)
                addElement("messages", isOptional = true)
                addElement("matchCode", isOptional = true)
            }
        /**
         * Returns one serializer per element in descriptor order; elements 2, 4 and 6 are wrapped
         * nullable because their properties accept null, while elements 3 and 5 use the list
         * serializers as they are.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
            val s = BuddySyncResponse.lazySerializers
            return arrayOf(
                kotlinx.serialization.internal.IntSerializer,
                kotlinx.serialization.internal.BooleanSerializer,
                kotlinx.serialization.internal.StringSerializer.nullable,
                s[3].value, s[4].value.nullable,
                s[5].value, kotlinx.serialization.internal.StringSerializer.nullable,
            )
        }
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BuddySyncResponse {
            val inp = decoder.beginStructure(descriptor)
            val s = BuddySyncResponse.lazySerializers
            // Bitmask of required elements received: value 1 marks roomId and 2 marks isHost, and
            // optional elements set no bit; e.g. input carrying only roomId leaves seen at 1, and
            // 1 and 3 is 1, so the check below throws.
            var seen = 0
            var roomId = 0; var isHost = false; var sceneSlug: String? = null
            var members: List<ChatUser>? = null; var npcIds: List<String>? = null
            var messages: List<ChatMessage>? = null; var matchCode: String? = null
            // When the format promises every element in index order, each one is read once without
            // asking for indices, and seen becomes 127 (all seven bits) because nothing can be
            // missing.
            if (inp.decodeSequentially()) {
                roomId = inp.decodeIntElement(descriptor, 0); isHost = inp.decodeBooleanElement(descriptor, 1)
                sceneSlug = inp.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, null)
                members = inp.decodeSerializableElement(descriptor, 3, s[3].value as kotlinx.serialization.DeserializationStrategy<List<ChatUser>>, null)
                npcIds = inp.decodeNullableSerializableElement(descriptor, 4, s[4].value as kotlinx.serialization.DeserializationStrategy<List<String>?>, null)
                messages = inp.decodeSerializableElement(descriptor, 5, s[5].value as kotlinx.serialization.DeserializationStrategy<List<ChatMessage>>, null)
                matchCode = inp.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, null)
                seen = 127
            } else while (true) {
                when (val i = inp.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                    0 -> { roomId = inp.decodeIntElement(descriptor, 0); seen = seen or 1 }
                    1 -> { isHost = inp.decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                    2 -> sceneSlug = inp.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, sceneSlug)
                    3 -> members = inp.decodeSerializableElement(descriptor, 3, s[3].value as kotlinx.serialization.DeserializationStrategy<List<ChatUser>>, members)
                    4 -> npcIds = inp.decodeNullableSerializableElement(descriptor, 4, s[4].value as kotlinx.serialization.DeserializationStrategy<List<String>?>, npcIds)
                    5 -> messages = inp.decodeSerializableElement(descriptor, 5, s[5].value as kotlinx.serialization.DeserializationStrategy<List<ChatMessage>>, messages)
                    6 -> matchCode = inp.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, matchCode)
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
            inp.endStructure(descriptor)
            // roomId and isHost are required
            if ((seen and 3) != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, descriptor)
            // Absent members or messages become empty lists, while absent sceneSlug, npcIds and
            // matchCode stay null; e.g. input with only roomId 5 and isHost true yields two empty
            // lists and three nulls.
            return BuddySyncResponse(roomId = roomId, isHost = isHost, sceneSlug = sceneSlug, members = members ?: emptyList(),
                npcIds = npcIds, messages = messages ?: emptyList(), matchCode = matchCode)
        }
        /**
         * roomId and isHost are always written; each optional element is written only when the
         * encoder requests defaults or the value differs from its default, so a null string or
         * npcIds, or an empty list, leaves the key out.
         */
        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BuddySyncResponse) {
            val out = encoder.beginStructure(descriptor)
            val s = BuddySyncResponse.lazySerializers
            out.encodeIntElement(descriptor, 0, value.roomId)
            out.encodeBooleanElement(descriptor, 1, value.isHost)
            if (out.shouldEncodeElementDefault(descriptor, 2) || value.sceneSlug != null) out.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.sceneSlug)
            // The != emptyList test compares contents, so any empty members list counts as the
            // default and is omitted, and decoding brings it back as an empty list.
            if (out.shouldEncodeElementDefault(descriptor, 3) || value.members != emptyList<ChatUser>()) out.encodeSerializableElement(descriptor, 3, s[3].value as kotlinx.serialization.SerializationStrategy<List<ChatUser>>, value.members)
            if (out.shouldEncodeElementDefault(descriptor, 4) || value.npcIds != null) out.encodeNullableSerializableElement(descriptor, 4, s[4].value as kotlinx.serialization.SerializationStrategy<List<String>?>, value.npcIds)
            if (out.shouldEncodeElementDefault(descriptor, 5) || value.messages != emptyList<ChatMessage>()) out.encodeSerializableElement(descriptor, 5, s[5].value as kotlinx.serialization.SerializationStrategy<List<ChatMessage>>, value.messages)
            if (out.shouldEncodeElementDefault(descriptor, 6) || value.matchCode != null) out.encodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, value.matchCode)
            out.endStructure(descriptor)
        }
    }
