// The plugin's primitive serializers and descriptor class are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// ── BuddyMatchPollResponse ──────────────────────────────────────────────────

object BuddyMatchPollResponseSerializer : GeneratedSerializer<BuddyMatchPollResponse> {
    /**
     * Element indices are fixed by the order of these calls, 0 for status through 6 for matchCode,
     * and every decode and encode call below uses the same numbers. Inserting or reordering an
     * element means renumbering all of them together. The second argument marks whether the
     * element may be absent from input, and only status is marked required.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.BuddyMatchPollResponse", this, 7).apply {
            addElement("status", false)
            addElement("roomId", true)
            addElement("isHost", true)
            addElement("sceneSlug", true)
            addElement("members", true)
            addElement("npcIds", true)
            addElement("matchCode", true)
    }

    // The list element serializers are held lazily by the model class.
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots 4 and 5 come from the model class's lazy array rather than being built here.
        val lazySerializers = BuddyMatchPollResponse.lazyChildSerializers
        // Entry n must describe element n of the descriptor. Slot 5 is wrapped in nullable because
        // npcIds may be null, while members at slot 4 is not nullable.
        return arrayOf(
            StringSerializer,
            IntSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            lazySerializers[4].value as kotlinx.serialization.KSerializer<Any>,
            (lazySerializers[5].value as kotlinx.serialization.KSerializer<Any>).nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * Each field is collected into a nullable local first. The required-field check and the
     * defaults are applied once, after the structure ends.
     */
    override fun deserialize(decoder: Decoder): BuddyMatchPollResponse {
        val dec = decoder.beginStructure(descriptor)
        val lazySerializers = BuddyMatchPollResponse.lazyChildSerializers
        // Every local starts as null, so an element the input never supplied can be told apart
        // from one that was decoded.
        var status: String? = null
        var roomId: Int? = null
        var isHost: Boolean? = null
        var sceneSlug: String? = null
        var members: List<BuddyMember>? = null
        var npcIds: List<String>? = null
        var matchCode: String? = null

        // This branch runs only when the decoder reports that it will hand over every element in
        // descriptor order. Each index is then read exactly once, with null as the previous value.
        if (dec.decodeSequentially()) {
            status = dec.decodeStringElement(descriptor, 0)
            roomId = dec.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null)
            isHost = dec.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, null)
            sceneSlug = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            members = dec.decodeSerializableElement(descriptor, 4, lazySerializers[4].value as kotlinx.serialization.KSerializer<Any>, null) as List<app.model.BuddyMember>
            npcIds = dec.decodeNullableSerializableElement(descriptor, 5, lazySerializers[5].value as kotlinx.serialization.KSerializer<Any?>, null) as List<String>?
            matchCode = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
        } else {
            // Otherwise the decoder reports element indices in whatever order the input has them,
            // and any element it never reports keeps its null start.
            loop@ while (true) {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    0 -> status = dec.decodeStringElement(descriptor, 0)
                    // The current value is passed as the previous one, so a key that appears twice
                    // is decoded with the earlier result in hand.
                    1 -> roomId = dec.decodeNullableSerializableElement(descriptor, 1, IntSerializer, roomId)
                    2 -> isHost = dec.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, isHost)
                    3 -> sceneSlug = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, sceneSlug)
                    4 -> members = dec.decodeSerializableElement(descriptor, 4, lazySerializers[4].value as kotlinx.serialization.KSerializer<Any>, members) as List<app.model.BuddyMember>
                    5 -> npcIds = dec.decodeNullableSerializableElement(descriptor, 5, lazySerializers[5].value as kotlinx.serialization.KSerializer<Any?>, npcIds) as List<String>?
                    6 -> matchCode = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, matchCode)
                    // DECODE_DONE ends the loop. An index outside 0 to 6 is rejected as an unknown
                    // field.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
        }
        // endStructure runs before the checks, so a missing status is reported only after the
        // whole object has been consumed.
        dec.endStructure(descriptor)
        // A missing status throws MissingFieldException naming this descriptor's serial name. A
        // missing members becomes an empty list, and the other optional fields stay null. For
        // example, input holding only status "s" yields roomId, isHost, sceneSlug, npcIds and
        // matchCode all null, and members empty.
        return BuddyMatchPollResponse(
            status = status ?: throw MissingFieldException("status", descriptor.serialName), roomId = roomId, isHost = isHost,
            sceneSlug = sceneSlug, members = members ?: emptyList(), npcIds = npcIds,
            matchCode = matchCode
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: BuddyMatchPollResponse) {
        val lazySerializers = BuddyMatchPollResponse.lazyChildSerializers
        val enc = encoder.beginStructure(descriptor)
        // status is written unconditionally. Each later element is written only if the encoder
        // asks for default values or the value differs from its default.
        enc.encodeStringElement(descriptor, 0, value.status)
        // For the nullable fields the default is null, so a null roomId is left out entirely
        // rather than written as an explicit null.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.roomId != null)
            enc.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.roomId)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.isHost != null)
            enc.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.isHost)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.sceneSlug != null)
            enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.sceneSlug)
        // The comparison with emptyList is structural, so any empty members list counts as the
        // default and is omitted, while a list with one member is written. Re-encoding the
        // single-status example above therefore produces only status.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.members != emptyList<BuddyMember>())
            enc.encodeSerializableElement(descriptor, 4, lazySerializers[4].value as kotlinx.serialization.SerializationStrategy<Any>, value.members)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.npcIds != null)
            enc.encodeNullableSerializableElement(descriptor, 5, lazySerializers[5].value as kotlinx.serialization.SerializationStrategy<Any?>, value.npcIds)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.matchCode != null)
            enc.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.matchCode)
        enc.endStructure(descriptor)
    }
}
