@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object RecycleItemParamsSerializer : GeneratedSerializer<RecycleItemParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.RecycleItemParams", this, 1).apply {
            // false marks p_item_id as required, so input without it fails in deserialize.
            addElement("p_item_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): RecycleItemParams {
        var itemId: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // In sequential mode the elements arrive in descriptor order, so the only element is read
        // at index 0 without asking for indices.
        if (input.decodeSequentially()) {
            itemId = input.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            // Read until DECODE_DONE; if p_item_id repeats, the last value is kept.
            while (true) {
                val index = input.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        itemId = input.decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Bit 0 must be set, or a missing-field error names p_item_id.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // The check above guarantees itemId was assigned, so the non-null assertion holds.
        return RecycleItemParams(itemId!!)
    }

    override fun serialize(encoder: Encoder, value: RecycleItemParams) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.itemId)
        output.endStructure(descriptor)
    }
}
