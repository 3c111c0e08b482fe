/*
 * Encodes and decodes RankingPortraitGeometry as a three-field structure of width, height and
 * bodyBounds, passing bodyBounds to RankingBoundsSerializer. serialize writes the fields in index
 * order. deserialize reads them either in sequence or by index, records each field it sees in a
 * bit mask, and fails if any field is missing. The descriptor is built once in the object and
 * shared by both directions and by childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package leaderboard

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RankingPortraitGeometrySerializer : GeneratedSerializer<RankingPortraitGeometry> {

    /**
     * All three elements are registered as non-optional (false), so each must appear in the input.
     * The order here fixes the indices 0, 1 and 2 used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.leaderboard.RankingPortraitGeometry", this, 3).apply {
            addElement("width", false)
            addElement("height", false)
            addElement("bodyBounds", false)
        }
    

    override fun serialize(encoder: Encoder, value: RankingPortraitGeometry) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.width)
        compositeEncoder.encodeIntElement(descriptor, 1, value.height)
        compositeEncoder.encodeSerializableElement(descriptor, 2, RankingBoundsSerializer, value.bodyBounds)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RankingPortraitGeometry {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read.
        var index = 0
        var width = 0
        var height = 0
        var bodyBounds: Any? = null
        // This fast path applies when the format guarantees that elements arrive in declaration
        // order. All three fields are read, and the mask is set straight to 7 (binary 111).
        if (compositeDecoder.decodeSequentially()) {
            width = compositeDecoder.decodeIntElement(descriptor, 0)
            height = compositeDecoder.decodeIntElement(descriptor, 1)
            bodyBounds = compositeDecoder.decodeSerializableElement(descriptor, 2, RankingBoundsSerializer, null)
            index = 7
        } else {
            var decoding = true
            while (decoding) {
                // decodeElementIndex returns -1 (DECODE_DONE) at the end of the structure. Any
                // other value is an element index, in whatever order the input holds the fields.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex == 0) {
                    width = compositeDecoder.decodeIntElement(descriptor, 0)
                    index = index or 1
                } else if (decodeElementIndex == 1) {
                    height = compositeDecoder.decodeIntElement(descriptor, 1)
                    index = index or 2
                } else if (decodeElementIndex == 2) {
                    // The earlier bodyBounds is passed as the old value, so a repeated key is
                    // decoded with it; the mask bit stays 4.
                    bodyBounds = compositeDecoder.decodeSerializableElement(descriptor, 2, RankingBoundsSerializer, bodyBounds)
                    index = index or 4
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Each field sets one bit: width 1, height 2, bodyBounds 4. If only width and height were
        // seen, index is 3, and 3 and 7 gives 3, not 7, so a missing-field error is thrown for
        // this descriptor.
        if ((index and 7) != 7) throwMissingFieldException(index, 7, descriptor)
        // bodyBounds is held as Any? while decoding and is cast only after the mask check shows it
        // was read.
        return RankingPortraitGeometry(width, height, bodyBounds as RankingBounds)
    }

    /**
     * Element serializers, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), Int.serializer(), RankingBoundsSerializer)
    }
}
