@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object StartSessionV2ParamsSerializer : GeneratedSerializer<StartSessionV2Params> {
    /**
     * Five elements at indices 0–4, none marked optional. Only p_mode is non-null; the other four
     * accept null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.StartSessionV2Params", this, 5).apply {
            addElement("p_mode", false)
            addElement("p_scene_slug", false)
            addElement("p_started_at", false)
            addElement("p_focus_category_key", false)
            addElement("p_focus_category_name", false)
        }

    /**
     * Entries are in index order and must stay aligned with the element list above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): StartSessionV2Params {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var field1Seen = false
        var field2Seen = false
        var field3Seen = false
        var field4Seen = false
        var field5Seen = false
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        if (dec.decodeSequentially()) {
            field1 = dec.decodeStringElement(descriptor, 0)
            // In the sequential path every element is present in order, and each nullable element
            // is decoded without a previous value.
            field2 = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            field3 = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            field4 = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            field5 = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            field1Seen = true
            field2Seen = true
            field3Seen = true
            field4Seen = true
            field5Seen = true
        } else {
            loop@ while (true) {
                // Indices may arrive in any order. For a repeated nullable element, the earlier
                // value is passed in as the previous value and the new one replaces it.
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        field1 = dec.decodeStringElement(descriptor, 0)
                        field1Seen = true
                    }
                    1 -> {
                        field2 = dec.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            field2
                        )
                        field2Seen = true
                    }
                    2 -> {
                        field3 = dec.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            field3
                        )
                        field3Seen = true
                    }
                    3 -> {
                        field4 = dec.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            field4
                        )
                        field4Seen = true
                    }
                    4 -> {
                        field5 = dec.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            field5
                        )
                        field5Seen = true
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // The mask is the third argument, after mode and sceneSlug. Bits 1, 2, 4, 8 and 16 mark
        // indices 0–4, so all five present gives 31 and only mode and scene slug gives 3.
        return StartSessionV2Params(
            field1,
            field2,
            0 or (if (field1Seen) 1 else 0) or (if (field2Seen) 2 else 0) or (if (field3Seen) 4 else 0) or (if (field4Seen) 8 else 0) or (if (field5Seen) 16 else 0),
            field3,
            field4,
            field5
        )
    }

    override fun serialize(encoder: Encoder, value: StartSessionV2Params) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        // Written in index order. p_mode is always written, and null values of the other four go
        // through the nullable encoder.
        enc.encodeStringElement(descriptor, 0, value.mode)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sceneSlug)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.startedAt)
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.focusCategoryKey)
        enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.focusCategoryName)
        enc.endStructure(descriptor)
    }
}
