@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ShareProofParamsSerializer : GeneratedSerializer<ShareProofParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.ShareProofParams", this, 3).apply {
            addElement("p_path", false)
            addElement("p_link", false)
            // p_platform is nullable but not optional, so the key is still expected.
            addElement("p_platform", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow element order: two plain strings, then a nullable string for p_platform.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ShareProofParams {
        val descriptor = descriptor
        var path: String? = null
        var link: String? = null
        var platform: String? = null
        var seen0 = 0
        var local0 = true
        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            path = composite.decodeStringElement(descriptor, 0)
            link = composite.decodeStringElement(descriptor, 1)
            platform = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            // 7 = 1 | 2 | 4, meaning all three elements were read in order.
            seen0 = 7
        } else {
            // Each index ORs in its own bit, so seen0 reaches 7 only when all three keys appear.
            while (local0) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> local0 = false
                    0 -> {
                        path = composite.decodeStringElement(descriptor, 0)
                        seen0 = seen0 or 1
                    }

                    1 -> {
                        link = composite.decodeStringElement(descriptor, 1)
                        seen0 = seen0 or 2
                    }

                    2 -> {
                        // The earlier platform is passed as the previous value, so a repeated key
                        // decodes with it available.
                        platform = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, platform)
                        seen0 = seen0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // path and link remain null when their key is missing, and seen0 records which keys were
        // present.
        return ShareProofParams(seen0, path, link, platform)
    }

    override fun serialize(
        encoder: Encoder,
        value: ShareProofParams,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.path)
        composite.encodeStringElement(descriptor, 1, value.link)
        // A null platform is still written through the nullable element rather than skipped.
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.platform)
        composite.endStructure(descriptor)
    }
}
