/*
 * Converts RankingBounds to and from a four-integer structure for kotlinx.serialization, with x,
 * y, width and height at element indices 0 to 3 of the descriptor. serialize writes all four in
 * index order. deserialize reads them in that fixed order when the decoder supports sequential
 * decoding, and otherwise loops over element indices in whatever order the format delivers them. A
 * bit mask records which elements arrived, so a missing element makes decoding fail instead of
 * returning a zero default. The file-level suppression lets this code call
 * throwMissingFieldException from the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package leaderboard

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RankingBoundsSerializer : GeneratedSerializer<RankingBounds> {
    /**
     * Element order here fixes the indices 0 to 3 that both the encode and decode calls use, so
     * reordering or renaming an element changes the index mapping and field names for every
     * format.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.melreno.dazepixel.leaderboard.RankingBounds",
        ) {
            element("x", Int.serializer().descriptor)
            element("y", Int.serializer().descriptor)
            element("width", Int.serializer().descriptor)
            element("height", Int.serializer().descriptor)
        }

    /**
     * Returns an array with child serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // One Int serializer fills all four slots, matching the descriptor's four Int elements in
        // order.
        val serializer = Int.serializer()
        return arrayOf(serializer, serializer, serializer, serializer)
    }

    override fun deserialize(decoder: Decoder): RankingBounds {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var x = 0
        var y = 0
        var width = 0
        var height = 0
        // Bit i is set once element i is decoded (x=1, y=2, width=4, height=8), so a complete
        // object gives 15.
        var seen = 0
        // Sequential mode reads every element by fixed index without names, so the mask is set
        // straight to 15.
        if (compositeDecoder.decodeSequentially()) {
            x = compositeDecoder.decodeIntElement(descriptor, 0)
            y = compositeDecoder.decodeIntElement(descriptor, 1)
            width = compositeDecoder.decodeIntElement(descriptor, 2)
            height = compositeDecoder.decodeIntElement(descriptor, 3)
            seen = 15
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        x = compositeDecoder.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        y = compositeDecoder.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        width = compositeDecoder.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        height = compositeDecoder.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All four elements are required.
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        return RankingBounds(x, y, width, height)
    }

    /**
     * Writes in descriptor order; endStructure must follow the last element to close the
     * structure.
     */
    override fun serialize(encoder: Encoder, value: RankingBounds) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.x)
        compositeEncoder.encodeIntElement(descriptor, 1, value.y)
        compositeEncoder.encodeIntElement(descriptor, 2, value.width)
        compositeEncoder.encodeIntElement(descriptor, 3, value.height)
        compositeEncoder.endStructure(descriptor)
    }
}
