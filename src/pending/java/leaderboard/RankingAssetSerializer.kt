@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package leaderboard

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Element indices 0–3 must match the addElement order in every decode and encode call.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RankingAssetSerializer : GeneratedSerializer<RankingAsset> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.melreno.dazepixel.leaderboard.RankingAsset",
            this,
            4
        )
        serialDescriptor.addElement("url", false)
        serialDescriptor.addElement("width", false)
        serialDescriptor.addElement("height", false)
        // Only characterBottom is optional, so it may be absent from the input. url, width and
        // height are required.
        serialDescriptor.addElement("characterBottom", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableDouble = Double.serializer().nullable
        return arrayOf(String.serializer(), Int.serializer(), Int.serializer(), nullableDouble)
    }

    override fun deserialize(
        decoder: Decoder
    ): RankingAsset {
        val desc = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        var url: String? = null
        // The 0 defaults are placeholders. Whether a field was actually read is recorded only in
        // seen.
        var width = 0
        var height = 0
        var characterBottom: Double? = null
        // This is a bitmask with bit i set when element i is read. Reading only url and height
        // gives 1 or 4 = 5.
        var seen = 0
        // Sequential mode reads all elements in index order without an index loop, so all four
        // bits are set (15).
        if (composite.decodeSequentially()) {
            url = composite.decodeStringElement(desc, 0)
            width = composite.decodeIntElement(desc, 1)
            height = composite.decodeIntElement(desc, 2)
            characterBottom = composite.decodeNullableSerializableElement(desc, 3, Double.serializer(), null)
            seen = 15
        } else {
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        url = composite.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        width = composite.decodeIntElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        height = composite.decodeIntElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // The previous value is passed in so that a repeated key replaces the
                        // earlier one.
                        characterBottom = composite.decodeNullableSerializableElement(
                            desc, 3, Double.serializer(), characterBottom
                        )
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called only after every element has been consumed.
        composite.endStructure(desc)
        return RankingAsset(seen, url, width, height, characterBottom)
    }

    override fun serialize(
        encoder: Encoder,
        value: RankingAsset
    ) {
        val desc = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val characterBottom = value.characterBottom
        composite.encodeStringElement(desc, 0, value.url)
        composite.encodeIntElement(desc, 1, value.width)
        composite.encodeIntElement(desc, 2, value.height)
        // The optional field is skipped when it holds its default
        if (composite.shouldEncodeElementDefault(desc, 3) || characterBottom != null) {
            composite.encodeNullableSerializableElement(desc, 3, Double.serializer(), characterBottom)
        }
        composite.endStructure(desc)
    }
}
