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
object FocusCategoryIdParamsSerializer : GeneratedSerializer<FocusCategoryIdParams> {
    /**
     * Serial name and the single element "p_id" (index 0, not marked optional) define the wire
     * shape, so renaming either changes what the format reads and writes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.FocusCategoryIdParams", this, 1).apply {
            addElement("p_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer())

    override fun deserialize(decoder: Decoder): FocusCategoryIdParams {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var field1Seen = false
        var field1: String? = null
        // When the format promises elements in declaration order, p_id is read directly at index 0
        // and the index loop is skipped.
        if (dec.decodeSequentially()) {
            field1 = dec.decodeStringElement(descriptor, 0)
            field1Seen = true
        } else {
            loop@ while (true) {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        field1 = dec.decodeStringElement(descriptor, 0)
                        field1Seen = true
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // The first argument is a presence mask: 1 when p_id was decoded, 0 when it never appeared
        // and field1 is still null.
        return FocusCategoryIdParams(0 or (if (field1Seen) 1 else 0), field1)
    }

    override fun serialize(
        encoder: Encoder,
        value: FocusCategoryIdParams,
    ) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.endStructure(descriptor)
    }
}
