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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps the params to the single required wire key p_name.
 */
internal object FocusCategoryNameParamsSerializer : GeneratedSerializer<DazepixelRepository.FocusCategoryNameParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.FocusCategoryNameParams", this, 1).apply {
            addElement("p_name", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): DazepixelRepository.FocusCategoryNameParams {
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        // The sequential path reads the one element directly and marks it as seen.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        name = input.decodeStringElement(descriptor, 0)
                        // A repeated key overwrites the name; the mask stays 1.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The name element is required
        if ((seen and 1) != 1) {
            // Throws when p_name was never read, so the assertion below cannot meet a null.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return DazepixelRepository.FocusCategoryNameParams(name!!)
    }

    override fun serialize(encoder: Encoder, value: DazepixelRepository.FocusCategoryNameParams) {
        val output = encoder.beginStructure(descriptor)
        // Writes only the name element at index 0.
        output.encodeStringElement(descriptor, 0, value.name)
        output.endStructure(descriptor)
    }
}
