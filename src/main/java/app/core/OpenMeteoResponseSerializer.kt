/*
 * Reads and writes an OpenMeteoResponse as a structure holding one required nested element,
 * current, whose contents are handled by the CurrentWeather serializer. Decoding takes either the
 * sequential or the index-driven path, and both paths end by requiring that current was seen.
 * Encoding passes the nested value to the same serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Created once at file level, so the child list, the decoder and the encoder all use the same
 * CurrentWeather serializer instance.
 */
private val OpenMeteoCurrentSerializer = CurrentWeather.serializer()

object OpenMeteoResponseSerializer : GeneratedSerializer<OpenMeteoResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.melreno.dazepixel.data.EnvironmentConditions.OpenMeteoResponse",
            this,
            1
        ).apply {
            addElement("current", false)
        }

    // Entries follow the descriptor's element indices, so entry 0 must stay the serializer for
    // current.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(OpenMeteoCurrentSerializer)

    override fun deserialize(decoder: Decoder): OpenMeteoResponse {
        val decoder = decoder.beginStructure(descriptor)
        var current: CurrentWeather? = null
            if (decoder.decodeSequentially()) {
                current = decoder.decodeSerializableElement(descriptor, 0, OpenMeteoCurrentSerializer)
            } else {
                while (true) {
                    when (val index = decoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        // The value already read is passed back in, so a format that supports
                        // merging can combine a repeated current element with it. On the first
                        // occurrence that value is null.
                        0 -> current = decoder.decodeSerializableElement(
                            descriptor,
                            0,
                            OpenMeteoCurrentSerializer,
                            current
                        )
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        decoder.endStructure(descriptor)
        // When current is absent, MissingFieldException names it together with the response's
        // serial name.
        return OpenMeteoResponse(current ?: throw MissingFieldException(listOf("current"), descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: OpenMeteoResponse) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeSerializableElement(descriptor, 0, OpenMeteoCurrentSerializer, value.current)
        encoder.endStructure(descriptor)
    }
}
