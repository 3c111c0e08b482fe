@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ShareUploadRequestSerializer : GeneratedSerializer<ShareRewardService.ShareUploadRequest> {
    /**
     * Element order fixes the indices 0 and 1 used by encode and decode below, so reordering these
     * lines swaps the fields on the wire.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melreno.dazepixel.data.ShareRewardService.ShareUploadRequest") {
            element("data", String.serializer().descriptor)
            element("kind", String.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ShareRewardService.ShareUploadRequest {
        val composite = decoder.beginStructure(descriptor)
        var data: String? = null
        var kind: String? = null
        // A sequential decoder promises elements in declaration order, so both strings are read by
        // index without the lookup loop.
        if (composite.decodeSequentially()) {
            data = composite.decodeStringElement(descriptor, 0)
            kind = composite.decodeStringElement(descriptor, 1)
        } else {
            var loop = true
            while (loop) {
                // Keys may arrive in any order; an index outside 0 and 1 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> data = composite.decodeStringElement(descriptor, 0)
                    1 -> kind = composite.decodeStringElement(descriptor, 1)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // A missing key leaves its variable null, so the cast throws instead of building a request
        // with a null field.
        return ShareRewardService.ShareUploadRequest(data as String, kind as String)
    }

    override fun serialize(encoder: Encoder, value: ShareRewardService.ShareUploadRequest) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.data)
        composite.encodeStringElement(descriptor, 1, value.kind)
        composite.endStructure(descriptor)
    }
}
