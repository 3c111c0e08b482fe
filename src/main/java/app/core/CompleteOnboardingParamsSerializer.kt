/*
 * Converts CompleteOnboardingParams to and from the wire names p_display_name, p_gender and
 * p_items using kotlinx.serialization. The descriptor marks all three elements as required.
 * deserialize records each element it reads as a bit in a mask and rejects input that lacks any of
 * them. serialize writes all three in index order, with the list going through the same
 * list-of-strings serializer that childSerializers reports.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CompleteOnboardingParamsSerializer : GeneratedSerializer<CompleteOnboardingParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.melreno.dazepixel.data.DazepixelRepository.CompleteOnboardingParams",
            this,
            3,
        ).apply {
            // The false flag makes the element non-optional, so an absent key leaves its bit unset
            // and fails the check after decoding.
            addElement("p_display_name", false)
            addElement("p_gender", false)
            addElement("p_items", false)
        }

    /**
     * The array order must match descriptor indices 0 to 2, since the format looks up element
     * serializers by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOf(lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(ListSerializer(StringSerializer)))
        return arrayOf(StringSerializer, StringSerializer, serializers[2].value)
    }

    override fun deserialize(decoder: Decoder): CompleteOnboardingParams {
        val composite = decoder.beginStructure(descriptor)
        val serializers = arrayOf(lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(ListSerializer(StringSerializer)))
        var displayName: String? = null
        var gender: String? = null
        var items: List<Any?>? = null
        // Bit 1 stands for displayName, 2 for gender and 4 for items, so 7 means all three were
        // read.
        var seen: Int
        // Formats that return true promise every element in declaration order with none left out,
        // so all three are read directly and the mask is set to 7.
        if (composite.decodeSequentially()) {
            displayName = composite.decodeStringElement(descriptor, 0)
            gender = composite.decodeStringElement(descriptor, 1)
            items = composite.decodeSerializableElement(
                descriptor,
                2,
                serializers[2].value as DeserializationStrategy<List<Any?>>,
                null,
            )
            seen = 7
        } else {
            seen = 0
            var reading = true
            // Otherwise keys may arrive in any order, and the loop runs until DECODE_DONE. An
            // index outside 0 to 2 throws.
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        displayName = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        gender = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // p_items key is handed to the list serializer together with the earlier
                        // result.
                        items = composite.decodeSerializableElement(
                            descriptor,
                            2,
                            serializers[2].value as DeserializationStrategy<List<Any?>>,
                            items,
                        )
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before validation, so the decoder has consumed the whole object
        // even when a field turns out to be missing.
        composite.endStructure(descriptor)
        // Example: input with only p_display_name and p_items gives seen = 1 or 4 = 5, and 5 and 7
        // = 5, not 7, so the exception reports p_gender as missing.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // The !! operators cannot fail here, because each bit is set only right after its value is
        // assigned. The list elements came from StringSerializer, which makes the cast to
        // List<String> hold.
        return CompleteOnboardingParams(displayName!!, gender!!, items!! as List<String>)
    }

    override fun serialize(encoder: Encoder, value: CompleteOnboardingParams) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = arrayOf(lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(ListSerializer(StringSerializer)))
        // Elements are written in descriptor index order.
        composite.encodeStringElement(descriptor, 0, value.displayName)
        composite.encodeStringElement(descriptor, 1, value.gender)
        composite.encodeSerializableElement(
            descriptor,
            2,
            serializers[2].value as SerializationStrategy<Any?>,
            value.items,
        )
        composite.endStructure(descriptor)
    }
}
