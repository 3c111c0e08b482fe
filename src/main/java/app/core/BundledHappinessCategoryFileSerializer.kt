/*
 * Reads and writes a BundledHappinessCategoryFile as a structure with one element, "categories".
 * Both directions take that element's serializer from the class's lazySerializers array at index
 * 0. Decoding records in a bit mask whether the element arrived and passes that mask, with the
 * decoded list, to the class's constructor. Encoding writes the list without any check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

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

object BundledHappinessCategoryFileSerializer : GeneratedSerializer<BundledHappinessCategoryFile> {
    /**
     * The descriptor declares one element at index 0, marked as not optional. The indexes used in
     * deserialize and serialize must match this position.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.BundledHappinessCategoryFile", this, 1).apply {
            addElement("categories", false)
        }

    /**
     * Returns the same lazily held serializer that deserialize and serialize use for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BundledHappinessCategoryFile.lazySerializers[0].value)
    }

    override fun deserialize(decoder: Decoder): BundledHappinessCategoryFile {
        val descriptor = descriptor
        var categories: List<BundledHappinessCategory>? = null
        // Bit 0 of seen0 is set once categories is read. If the element is missing, the
        // constructor receives a mask of 0 together with a null list.
        var seen0 = 0
        var local0 = true
        val composite = decoder.beginStructure(descriptor)
        val loadSerializer0 = BundledHappinessCategoryFile.lazySerializers
        // When the decoder reads elements strictly in order, element 0 is read once without asking
        // for an index, and null is passed as the previous value.
        if (composite.decodeSequentially()) {
            categories = composite.decodeSerializableElement(
                descriptor,
                0,
                loadSerializer0[0].value as DeserializationStrategy<*>,
                null,
            ) as List<BundledHappinessCategory>?
            seen0 = 1
        } else {
            // Otherwise the decoder names each element's index until DECODE_DONE. Any index other
            // than 0 throws UnknownFieldException. A repeated element 0 is decoded with the
            // earlier list passed as the old value.
            while (local0) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> local0 = false
                    0 -> {
                        categories = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            loadSerializer0[0].value as DeserializationStrategy<Any?>,
                            categories,
                        ) as List<BundledHappinessCategory>?
                        seen0 = seen0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return BundledHappinessCategoryFile(seen0, categories)
    }

    override fun serialize(
        encoder: Encoder,
        value: BundledHappinessCategoryFile,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val loadSerializer0 = BundledHappinessCategoryFile.lazySerializers
        // The list goes out as element 0 through the same lazily held serializer used for reading.
        composite.encodeSerializableElement(
            descriptor,
            0,
            loadSerializer0[0].value as SerializationStrategy<Any?>,
            value.categories,
        )
        composite.endStructure(descriptor)
    }
}
