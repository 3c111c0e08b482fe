@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object UserStatsSerializer
    : kotlinx.serialization.internal.GeneratedSerializer<UserStats> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        // Element order here must match childSerializers, the decode indices and the mask bits:
        // element i owns bit 1 shl i, so pulls_total (8) is 256.
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.UserStats", this, 10)
        serialDescriptor.addElement("user_id", isOptional = false)
        serialDescriptor.addElement("total_exp", isOptional = true)
        serialDescriptor.addElement("total_coin", isOptional = true)
        serialDescriptor.addElement("coin_earned_lifetime", isOptional = true)
        serialDescriptor.addElement("pity_rare", isOptional = true)
        serialDescriptor.addElement("pity_epic", isOptional = true)
        serialDescriptor.addElement("pity_legendary", isOptional = true)
        serialDescriptor.addElement("first_rare_grant_used", isOptional = true)
        serialDescriptor.addElement("pulls_total", isOptional = true)
        serialDescriptor.addElement("starter_set_claimed", isOptional = true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer().nullable,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UserStats {
        val structureDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Each set bit marks an element that was present in the input
        var bitMask = 0
        // These starting values stand in for elements missing from the input; the mask, not these
        // values, records which elements were actually read.
        var userId = ""
        var totalExp = 0
        var totalCoin = 0
        var coinEarnedLifetime = 0
        var pityRare = 0
        var pityEpic = 0
        var pityLegendary = 0
        var firstRareGrantUsed = false
        var pullsTotal = 0
        var starterSetClaimed: Boolean? = null
        // Sequential formats supply all ten elements, so every bit is set at once: 1023 is 2^10 -
        // 1.
        if (structureDecoder.decodeSequentially()) {
            userId = structureDecoder.decodeStringElement(descriptor, 0)
            totalExp = structureDecoder.decodeIntElement(descriptor, 1)
            totalCoin = structureDecoder.decodeIntElement(descriptor, 2)
            coinEarnedLifetime = structureDecoder.decodeIntElement(descriptor, 3)
            pityRare = structureDecoder.decodeIntElement(descriptor, 4)
            pityEpic = structureDecoder.decodeIntElement(descriptor, 5)
            pityLegendary = structureDecoder.decodeIntElement(descriptor, 6)
            firstRareGrantUsed = structureDecoder.decodeBooleanElement(descriptor, 7)
            pullsTotal = structureDecoder.decodeIntElement(descriptor, 8)
            starterSetClaimed = structureDecoder.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), null)
            bitMask = 1023
        } else {
            while (loop) {
                // In the indexed loop each read ORs in its own bit; input carrying only user_id
                // and total_coin ends with a mask of 1 or 4 = 5.
                when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> { userId = structureDecoder.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
                    1 -> { totalExp = structureDecoder.decodeIntElement(descriptor, 1); bitMask = bitMask or 2 }
                    2 -> { totalCoin = structureDecoder.decodeIntElement(descriptor, 2); bitMask = bitMask or 4 }
                    3 -> { coinEarnedLifetime = structureDecoder.decodeIntElement(descriptor, 3); bitMask = bitMask or 8 }
                    4 -> { pityRare = structureDecoder.decodeIntElement(descriptor, 4); bitMask = bitMask or 16 }
                    5 -> { pityEpic = structureDecoder.decodeIntElement(descriptor, 5); bitMask = bitMask or 32 }
                    6 -> { pityLegendary = structureDecoder.decodeIntElement(descriptor, 6); bitMask = bitMask or 64 }
                    7 -> { firstRareGrantUsed = structureDecoder.decodeBooleanElement(descriptor, 7); bitMask = bitMask or 128 }
                    8 -> { pullsTotal = structureDecoder.decodeIntElement(descriptor, 8); bitMask = bitMask or 256 }
                    // The current value is passed as the previous value in case the key repeats.
                    9 -> { starterSetClaimed = structureDecoder.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), starterSetClaimed); bitMask = bitMask or 512 }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        structureDecoder.endStructure(descriptor)
        return UserStats(
            bitMask,
            userId,
            totalExp,
            totalCoin,
            coinEarnedLifetime,
            pityRare,
            pityEpic,
            pityLegendary,
            firstRareGrantUsed,
            pullsTotal,
            starterSetClaimed,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: UserStats) {
        val composite = encoder.beginStructure(descriptor)
        // user_id is required, so it is always written with no default check.
        val outgoingUserId = value.userId
        composite.encodeStringElement(descriptor, 0, outgoingUserId)
        // Optional elements are skipped when they equal their defaults (0 for the counters, false,
        // null) unless the format asks for defaults to be encoded, so a zero total_exp is normally
        // absent from the output.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.totalExp != 0) {
            composite.encodeIntElement(descriptor, 1, value.totalExp)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.totalCoin != 0) {
            composite.encodeIntElement(descriptor, 2, value.totalCoin)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.coinEarnedLifetime != 0) {
            composite.encodeIntElement(descriptor, 3, value.coinEarnedLifetime)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.pityRare != 0) {
            composite.encodeIntElement(descriptor, 4, value.pityRare)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.pityEpic != 0) {
            composite.encodeIntElement(descriptor, 5, value.pityEpic)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.pityLegendary != 0) {
            composite.encodeIntElement(descriptor, 6, value.pityLegendary)
        }
        // Since false is the default, only true is written unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.firstRareGrantUsed) {
            composite.encodeBooleanElement(descriptor, 7, value.firstRareGrantUsed)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.pullsTotal != 0) {
            composite.encodeIntElement(descriptor, 8, value.pullsTotal)
        }
        // A null starter_set_claimed is left out unless defaults are encoded; when it is written,
        // null goes out as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.starterSetClaimed != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.starterSetClaimed)
        }
        composite.endStructure(descriptor)
    }
}
