@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated serializer for RemoteReleaseItems
 */
object RemoteReleaseItemsSerializer : GeneratedSerializer<RemoteReleaseItems> {
    /**
     * Both keys, zh and en, are required; the false flag marks neither as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.RemoteReleaseItems", this, 2).apply {
        addElement("zh", false)
        addElement("en", false)
    }

    /**
     * Array positions must match the element indices 0 and 1 used in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(RemoteReleaseItems.childSerializers[0].value,RemoteReleaseItems.childSerializers[1].value)

    override fun deserialize(decoder: Decoder): RemoteReleaseItems {
        val desc = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        var zhItems: List<String>? = null
        var enItems: List<String>? = null
        // Bit mask of the elements that were decoded
        var seen = 0

        // When the format promises every element in order, both lists are read directly and the
        // mask is set to 3 (bits 0 and 1).
        if (composite.decodeSequentially()) {
            zhItems = composite.decodeSerializableElement(desc, 0, RemoteReleaseItems.childSerializers[0].value as DeserializationStrategy<List<String>>, null)
            enItems = composite.decodeSerializableElement(desc, 1, RemoteReleaseItems.childSerializers[1].value as DeserializationStrategy<List<String>>, null)
            seen = 3
        } else {
            var flag = true
            while (flag) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        // A repeated zh key is decoded with the earlier list passed in as the
                        // previous value.
                        zhItems = composite.decodeSerializableElement(desc, 0, RemoteReleaseItems.childSerializers[0].value as DeserializationStrategy<List<String>>, zhItems)
                        seen = seen or 1
                    }
                    1 -> {
                        enItems = composite.decodeSerializableElement(desc, 1, RemoteReleaseItems.childSerializers[1].value as DeserializationStrategy<List<String>>, enItems)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // Mask 3 needs both bits, so a missing zh or en key throws here and the !! below never
        // fails.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, desc)
        }
        return RemoteReleaseItems(
            zhItems = zhItems!!,
            enItems = enItems!!
        )
    }

    override fun serialize(encoder: Encoder, value: RemoteReleaseItems) {
        val desc = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, RemoteReleaseItems.childSerializers[0].value as SerializationStrategy<List<String>>, value.zhItems)
        composite.encodeSerializableElement(desc, 1, RemoteReleaseItems.childSerializers[1].value as SerializationStrategy<List<String>>, value.enItems)
        composite.endStructure(desc)
    }
}
