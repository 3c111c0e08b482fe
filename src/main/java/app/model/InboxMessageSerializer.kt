/*
 * Converts InboxMessage to and from kotlinx.serialization formats as an eight-element structure:
 * five required elements (id, title, body, a millisecond date and a read flag) and three optional
 * nullable ones for a gift list, a claim flag and a single reward. The gift list's serializer is
 * the value in slot 5 of InboxMessage.serializers, and childSerializers, deserialize and serialize
 * all read that same slot. Decoding tracks which elements were present in a bitmask and hands that
 * mask to the InboxMessage constructor instead of checking it here. Encoding leaves out null
 * optional elements unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InboxMessageSerializer : GeneratedSerializer<InboxMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.InboxMessage", this, 8).apply {
        addElement("id", false); addElement("title", false); addElement("body", false)
        // "is_read" is the name on the wire for element 4, which maps to the read property.
        addElement("dateMillis", false); addElement("is_read", false)
        // Passing true marks these three as optional, so input may omit them.
        addElement("gift", true); addElement("gift_claimed", true); addElement("reward", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), Long.serializer(), Boolean.serializer(),
        InboxMessage.serializers[5].value.nullable, Boolean.serializer().nullable, InboxRewardSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): InboxMessage {
        val input = decoder.beginStructure(descriptor)
        val serializers = InboxMessage.serializers
        var id: String? = null; var title: String? = null; var body: String? = null
        // dateMillis and read start at 0L and false because they are non-null primitives; only the
        // mask shows whether they were actually read.
        var dateMillis = 0L; var read = false; var gift: List<InboxReward>? = null
        var giftClaimed: Boolean? = null; var reward: InboxReward? = null
        // Bit n is set once element n has been read.
        var seen = 0
        // The sequential path reads all eight elements in order and sets seen to 255, all eight
        // bits.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0); title = input.decodeStringElement(descriptor, 1)
            body = input.decodeStringElement(descriptor, 2); dateMillis = input.decodeLongElement(descriptor, 3)
                read = input.decodeBooleanElement(descriptor, 4)
                gift = input.decodeNullableSerializableElement(descriptor, 5, serializers[5].value, null)
                giftClaimed = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null)
                reward = input.decodeNullableSerializableElement(descriptor, 7, InboxRewardSerializer, null)
                seen = 255
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> { id = input.decodeStringElement(descriptor, 0); seen = seen or 1 }; 1 -> { title = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { body = input.decodeStringElement(descriptor, 2); seen = seen or 4 }; 3 -> { dateMillis = input.decodeLongElement(descriptor, 3); seen = seen or 8 }
                    4 -> { read = input.decodeBooleanElement(descriptor, 4); seen = seen or 0x10 }
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded with what was read before.
                    5 -> { gift = input.decodeNullableSerializableElement(descriptor, 5, serializers[5].value, gift); seen = seen or 0x20 }
                    6 -> { giftClaimed = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), giftClaimed); seen = seen or 0x40 }
                    7 -> { reward = input.decodeNullableSerializableElement(descriptor, 7, InboxRewardSerializer, reward); seen = seen or 0x80 }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only the five required keys gives seen = 31 with gift,
        // giftClaimed and reward still null; the constructor receives both the mask and these
        // values.
        return InboxMessage(seen, id, title, body, dateMillis, read, gift, giftClaimed, reward)
    }

    /**
     * Required elements are always written; each optional one only when it is non-null or
     * shouldEncodeElementDefault returns true, so a message without a gift writes no "gift" key
     * unless the format encodes defaults.
     */
    override fun serialize(encoder: Encoder, value: InboxMessage) {
        val output = encoder.beginStructure(descriptor)
        val serializers = InboxMessage.serializers
        output.encodeStringElement(descriptor, 0, value.id); output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.body); output.encodeLongElement(descriptor, 3, value.dateMillis)
        output.encodeBooleanElement(descriptor, 4, value.read)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.gift != null)
            output.encodeNullableSerializableElement(descriptor, 5, serializers[5].value, value.gift)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.giftClaimed != null)
            output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.giftClaimed)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.reward != null)
            output.encodeNullableSerializableElement(descriptor, 7, InboxRewardSerializer, value.reward)
        output.endStructure(descriptor)
    }
}
