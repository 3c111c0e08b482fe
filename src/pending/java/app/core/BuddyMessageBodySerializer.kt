@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BuddyMessageBodySerializer : GeneratedSerializer<BuddyMessageBody> {
    /**
     * Index 0 is "body" and index 1 is "locale"; neither is marked optional, and the indices must
     * match decode and encode.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.BuddyMessageBody", this, 2).apply {
            addElement("body", false)
            addElement("locale", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): BuddyMessageBody {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var field1Seen = false
        var field2Seen = false
        var field1: String? = null
        var field2: String? = null
        // Sequential formats supply both elements in order, so both are read directly and marked
        // seen.
        if (dec.decodeSequentially()) {
            field1 = dec.decodeStringElement(descriptor, 0)
            field2 = dec.decodeStringElement(descriptor, 1)
            field1Seen = true
            field2Seen = true
        } else {
            loop@ while (true) {
                // Elements may arrive in any order; a repeated index overwrites the earlier value,
                // and any index other than 0 or 1 throws.
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        field1 = dec.decodeStringElement(descriptor, 0)
                        field1Seen = true
                    }
                    1 -> {
                        field2 = dec.decodeStringElement(descriptor, 1)
                        field2Seen = true
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // The presence mask goes between body and locale: bit 1 for body, bit 2 for locale. Both
        // present gives 3, only body gives 1, and a missing field stays null.
        return BuddyMessageBody(
            field1,
            0 or (if (field1Seen) 1 else 0) or (if (field2Seen) 2 else 0),
            field2
        )
    }

    override fun serialize(encoder: Encoder, value: BuddyMessageBody) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.body)
        enc.encodeStringElement(descriptor, 1, value.locale)
        enc.endStructure(descriptor)
    }
}
