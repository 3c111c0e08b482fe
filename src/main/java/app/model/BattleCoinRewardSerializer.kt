/*
 * Converts BattleCoinReward to and from a structure of three fields, rewarded, coin_awarded and
 * total_coin, in the shape the kotlinx.serialization plugin generates. The descriptor fixes their
 * indices 0 to 2, and both directions and childSerializers keep that order. Deserialize also
 * records which fields were read as a bitmask and passes it to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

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
object BattleCoinRewardSerializer : GeneratedSerializer<BattleCoinReward> {
    /**
     * All three elements are added as non-optional, under a fixed serial name that does not follow
     * this package.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.BattleCoinReward", this, 3).apply {
        addElement("rewarded", false)
        addElement("coin_awarded", false)
        addElement("total_coin", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), Int.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): BattleCoinReward {
        var rewarded: Boolean
        var coinAwarded: Int
        var totalCoin: Int
        var mask: Int
        val decoder1 = decoder.beginStructure(descriptor)
        // A format that reads elements in index order with all present takes this path, so the
        // mask is 7, meaning bits 1, 2 and 4 are all set.
        if (decoder1.decodeSequentially()) {
            rewarded = decoder1.decodeBooleanElement(descriptor, 0)
            coinAwarded = decoder1.decodeIntElement(descriptor, 1)
            totalCoin = decoder1.decodeIntElement(descriptor, 2)
            mask = 7
        } else {
            var flag = true
            var i = 0
            // These defaults stand for any field missing from the input: false for rewarded and 0
            // for both counts.
            rewarded = false
            totalCoin = 0
            var t = 0
            while (flag) {
                // The index -1 means no more elements and ends the loop; any index past 2 throws
                // UnknownFieldException.
                val index = decoder1.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        rewarded = decoder1.decodeBooleanElement(descriptor, 0)
                        // Each field sets its own bit (1, 2, 4), so input with only total_coin
                        // yields mask 4.
                        i = i or 1
                    }
                    1 -> {
                        t = decoder1.decodeIntElement(descriptor, 1)
                        i = i or 2
                    }
                    2 -> {
                        totalCoin = decoder1.decodeIntElement(descriptor, 2)
                        i = i or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            coinAwarded = t
            mask = i
        }
        decoder1.endStructure(descriptor)
        // The constructor takes the mask first and rewarded last, which is not the element order.
        return BattleCoinReward(mask, coinAwarded, totalCoin, rewarded)
    }

    /**
     * All three fields are always written, in index order.
     */
    override fun serialize(encoder: Encoder, value: BattleCoinReward) {
        val encoder1 = encoder.beginStructure(descriptor)
        encoder1.encodeBooleanElement(descriptor, 0, value.rewarded)
        encoder1.encodeIntElement(descriptor, 1, value.coinAwarded)
        encoder1.encodeIntElement(descriptor, 2, value.totalCoin)
        encoder1.endStructure(descriptor)
    }
}
