@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object EquipItemParamsSerializer : GeneratedSerializer<EquipItemParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.EquipItemParams", this, 1).apply {
            // "p_item_id" is the key on the wire, while the Kotlin property is itemId.
            addElement("p_item_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): EquipItemParams {
        val descriptor = descriptor
        var itemId: String? = null
        var seen0 = 0
        var local0 = true
        val composite = decoder.beginStructure(descriptor)
        // The sequential path reads the single field in order and marks bit 0 without a loop.
        if (composite.decodeSequentially()) {
            itemId = composite.decodeStringElement(descriptor, 0)
            seen0 = 1
        } else {
            // The unordered path loops until DECODE_DONE. A repeated key overwrites itemId, and
            // its bit stays set.
            while (local0) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> local0 = false
                    0 -> {
                        itemId = composite.decodeStringElement(descriptor, 0)
                        seen0 = seen0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // seen0 is 1 only if p_item_id appeared. Otherwise itemId is passed as null.
        return EquipItemParams(seen0, itemId)
    }

    override fun serialize(
        encoder: Encoder,
        value: EquipItemParams,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // itemId is always written as a plain string, never as null.
        composite.encodeStringElement(descriptor, 0, value.itemId)
        composite.endStructure(descriptor)
    }


}
