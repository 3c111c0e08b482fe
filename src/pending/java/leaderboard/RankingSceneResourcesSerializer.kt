@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package leaderboard

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object RankingSceneResourcesSerializer : GeneratedSerializer<RankingSceneResources> {
    final override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.melreno.dazepixel.leaderboard.RankingSceneResources",
            this,
            2
        )
        serialDescriptor.addElement("walk", false)
        serialDescriptor.addElement("seat", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the element indices: walk is 0 and seat is 1.
        return arrayOf(RankingAssetSerializer, RankingAssetSerializer)
    }

    override fun deserialize(
        decoder: Decoder
    ): RankingSceneResources {
        val desc = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        var walk: RankingAsset? = null
        var seat: RankingAsset? = null
        // This is a bitmask of the elements read: bit 0 is walk and bit 1 is seat.
        var seen = 0
        if (composite.decodeSequentially()) {
            // Sequential mode has no earlier value, so null is passed as the previous value.
            walk = composite.decodeSerializableElement(desc, 0, RankingAssetSerializer, null)
            seat = composite.decodeSerializableElement(desc, 1, RankingAssetSerializer, null)
            // 3 sets both bits, because sequential mode always reads both elements.
            seen = 3
        } else {
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // The previous value is passed in so that a repeated key replaces or
                        // merges into the one already read.
                        walk = composite.decodeSerializableElement(desc, 0, RankingAssetSerializer, walk)
                        seen = seen or 1
                    }
                    1 -> {
                        seat = composite.decodeSerializableElement(desc, 1, RankingAssetSerializer, seat)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        return RankingSceneResources(seen, walk, seat)
    }

    override fun serialize(
        encoder: Encoder,
        value: RankingSceneResources
    ) {
        val desc = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        // Both elements are always written, because neither has a default to skip.
        composite.encodeSerializableElement(desc, 0, RankingAssetSerializer, value.walk)
        composite.encodeSerializableElement(desc, 1, RankingAssetSerializer, value.seat)
        composite.endStructure(desc)
    }
}
