@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The serial name and the element name "url" fix the wire format. Renaming either changes which
 * key is read and written.
 */
@OptIn(InternalSerializationApi::class)
object ShareUploadResponseSerializer : GeneratedSerializer<ShareRewardService.ShareUploadResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melreno.dazepixel.data.ShareRewardService.ShareUploadResponse",
        this,
        1,
    ).also { descriptor ->
        descriptor.addElement("url", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): ShareRewardService.ShareUploadResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var url: String? = null
        var seenItem0 = false
        // In sequential mode the decoder hands over elements in declaration order with no index
        // lookup. Here that is only element 0.
        if (compositeDecoder.decodeSequentially()) {
            url = compositeDecoder.decodeStringElement(descriptor, index = 0)
            seenItem0 = true
        } else {
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> when (index) {
                        // Indices come from the descriptor, so 0 is the only valid one and any
                        // other index throws.
                        0 -> {
                            url = compositeDecoder.decodeStringElement(descriptor, index = 0)
                            seenItem0 = true
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The structure is closed before the missing-field check, so an absent "url" is reported
        // only after the whole object is consumed.
        compositeDecoder.endStructure(descriptor)
        if (!seenItem0) throw MissingFieldException(listOf("url"), descriptor.serialName)
        // This assertion holds because seenItem0 is set only right after url receives a string.
        return ShareRewardService.ShareUploadResponse(
            url = url!!,
        )
    }

    override fun serialize(encoder: Encoder, value: ShareRewardService.ShareUploadResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, index = 0, value.url)
        compositeEncoder.endStructure(descriptor)
    }
}
