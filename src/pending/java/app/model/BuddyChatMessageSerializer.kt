@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BuddyChatMessageSerializer : GeneratedSerializer<BuddyChatMessage> {
    /**
     * All six elements are required plain strings. kind and createdAt are kept as unparsed text.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.BuddyChatMessage", this, 6).apply {
        addElement("id", false); addElement("userId", false); addElement("displayName", false)
        addElement("body", false); addElement("kind", false); addElement("createdAt", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer(),
    )

    override fun deserialize(decoder: Decoder): BuddyChatMessage {
        val input = decoder.beginStructure(descriptor)
        var id: String? = null; var userId: String? = null; var displayName: String? = null
        var body: String? = null; var kind: String? = null; var createdAt: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        // Sequential input carries all six elements in order, so the mask is 63 = 0b111111.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0); userId = input.decodeStringElement(descriptor, 1)
            displayName = input.decodeStringElement(descriptor, 2); body = input.decodeStringElement(descriptor, 3)
                kind = input.decodeStringElement(descriptor, 4); createdAt = input.decodeStringElement(descriptor, 5)
                seen = 63
        } else {
            while (true) {
                // -1 ends the object. Indices past 5 throw UnknownFieldException rather than being
                // skipped.
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> { id = input.decodeStringElement(descriptor, 0); seen = seen or 1 }; 1 -> { userId = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { displayName = input.decodeStringElement(descriptor, 2); seen = seen or 4 }; 3 -> { body = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
                    4 -> { kind = input.decodeStringElement(descriptor, 4); seen = seen or 0x10 }; 5 -> { createdAt = input.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // A clear bit in seen marks a required element missing from the input, and the value
        // passed for that element is null.
        return BuddyChatMessage(seen, id, userId, displayName,
            body, kind, createdAt)
    }

    override fun serialize(encoder: Encoder, value: BuddyChatMessage) {
        val output = encoder.beginStructure(descriptor)
        // Every element is written unconditionally, since none of them has a default to omit.
        output.encodeStringElement(descriptor, 0, value.id); output.encodeStringElement(descriptor, 1, value.userId)
        output.encodeStringElement(descriptor, 2, value.displayName); output.encodeStringElement(descriptor, 3, value.body)
        output.encodeStringElement(descriptor, 4, value.kind); output.encodeStringElement(descriptor, 5, value.createdAt)
        output.endStructure(descriptor)
    }
}
