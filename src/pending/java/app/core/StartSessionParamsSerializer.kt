@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object StartSessionParamsSerializer : GeneratedSerializer<StartSessionParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.melreno.dazepixel.data.DazepixelRepository.StartSessionParams",
            this,
            3
        ).apply {
            addElement("p_mode", false)
            addElement("p_scene_slug", false)
            addElement("p_started_at", false)
        }

    /**
     * Order must match element indices: 0 mode, 1 scene slug, 2 started-at.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): StartSessionParams {
        val decoder = decoder.beginStructure(descriptor)
        var mode: String? = null
        var sceneSlug: String? = null
        var startedAt: String? = null
        // One bit per element: 1 mode, 2 sceneSlug, 4 startedAt. A value of 7 means all three were
        // seen.
        var seenMask = 0
            if (decoder.decodeSequentially()) {
                mode = decoder.decodeStringElement(descriptor, 0)
                // A JSON null is accepted here, but the key itself must still appear.
                sceneSlug = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer())
                startedAt = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer())
                // Sequential decoding reads every element, so all three bits are set at once.
                seenMask = 7
            } else {
                while (true) {
                    when (val index = decoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            mode = decoder.decodeStringElement(descriptor, 0)
                            seenMask = seenMask or 1
                        }
                        1 -> {
                            // Passing the previous value lets a repeated key decode on top of it.
                            // The last key wins.
                            sceneSlug = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), sceneSlug)
                            seenMask = seenMask or 2
                        }
                        2 -> {
                            startedAt = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), startedAt)
                            seenMask = seenMask or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        decoder.endStructure(descriptor)
        // All three elements are required, the nullable ones included.
        if (seenMask != 7) {
            // Missing bits name the absent keys. For example, 5 lacks bit 2, so p_scene_slug is
            // reported.
            throwMissingFieldException(seenMask, 7, descriptor)
        }
        // mode is non-null here, because bit 1 is set only after it is decoded as a non-null
        // string.
        return StartSessionParams(mode!!, sceneSlug, startedAt)
    }

    override fun serialize(encoder: Encoder, value: StartSessionParams) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.mode)
        encoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sceneSlug)
        encoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.startedAt)
        encoder.endStructure(descriptor)
    }
}
