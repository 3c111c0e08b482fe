/*
 * Converts RollSingleResult to and from kotlinx.serialization formats under snake_case keys.
 * deserialize records each key it reads as one bit in seen and, once the structure is closed,
 * rejects input that lacks a required key. serialize always writes the four required fields. It
 * writes current_equipped and resumed_pending only when they differ from null and false, or when
 * the format asks for defaults. The bit for element i is 1 shl i, so descriptor order,
 * childSerializers, the when branches and the masks 63 and 27 must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RollSingleResultSerializer : GeneratedSerializer<RollSingleResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.RollSingleResult", this, 6).apply {
            // A false flag marks a required element; the required ones, indices 0, 1, 3 and 4, are
            // exactly the bits in the mask 27 checked after decoding.
            addElement("roll_id", false)
            addElement("item", false)
            addElement("current_equipped", true)
            addElement("coin_cost", false)
            addElement("coin_remaining", false)
            addElement("resumed_pending", true)
        }

    /**
     * Order matches the element indices, and only current_equipped accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        GachaRolledItem.serializer(),
        OutfitSlotItem.serializer().nullable,
        Int.serializer(),
        Int.serializer(),
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): RollSingleResult {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var rollId: String? = null
        var item: GachaRolledItem? = null
        var currentEquipped: OutfitSlotItem? = null
        var coinCost = 0
        var coinRemaining = 0
        var resumedPending = false
        // Bit i is set once element i has been read; e.g. roll_id sets 1 and coin_remaining sets
        // 0x10.
        var seen = 0
        if (composite.decodeSequentially()) {
            rollId = composite.decodeStringElement(descriptor, 0)
            item = composite.decodeSerializableElement(descriptor, 1, GachaRolledItem.serializer(), null)
            currentEquipped = composite.decodeNullableSerializableElement(descriptor, 2, OutfitSlotItem.serializer(), null)
            coinCost = composite.decodeIntElement(descriptor, 3)
            coinRemaining = composite.decodeIntElement(descriptor, 4)
            resumedPending = composite.decodeBooleanElement(descriptor, 5)
            // Sequential decoding reads every element, so all six bits, 63, are set.
            seen = 63
        } else {
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        rollId = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // Passes the item read so far as the previous value, so when the key
                        // appears twice the serializer receives the earlier item.
                        item = composite.decodeSerializableElement(descriptor, 1, GachaRolledItem.serializer(), item)
                        seen = seen or 2
                    }
                    2 -> {
                        currentEquipped = composite.decodeNullableSerializableElement(
                            descriptor, 2, OutfitSlotItem.serializer(), currentEquipped
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        coinCost = composite.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        coinRemaining = composite.decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        resumedPending = composite.decodeBooleanElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // roll_id, item, coin_cost and coin_remaining are required.
        if ((seen and 27) != 27) {
            // E.g. input without coin_cost leaves seen at 55; 55 and 27 is 19, not 27, so this
            // throws a missing-field exception for the absent key.
            throwMissingFieldException(seen, 27, descriptor)
        }
        // After the check, rollId and item have been assigned, so the !! cannot fail; absent
        // optional fields keep null and false.
        return RollSingleResult(rollId!!, item!!, currentEquipped, coinCost, coinRemaining, resumedPending)
    }

    override fun serialize(encoder: Encoder, value: RollSingleResult) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val currentEquipped = value.currentEquipped
        val resumedPending = value.resumedPending
        // Required fields are written unconditionally, in index order.
        composite.encodeStringElement(descriptor, 0, value.rollId)
        composite.encodeSerializableElement(descriptor, 1, GachaRolledItem.serializer(), value.item)
        // Skipped when null unless the format encodes defaults, and decoding an omitted key
        // restores null.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || currentEquipped != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, OutfitSlotItem.serializer(), currentEquipped)
        }
        composite.encodeIntElement(descriptor, 3, value.coinCost)
        composite.encodeIntElement(descriptor, 4, value.coinRemaining)
        // Written only when true or when defaults are encoded; a false value is omitted and
        // decodes back to false.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || resumedPending) {
            composite.encodeBooleanElement(descriptor, 5, resumedPending)
        }
        composite.endStructure(descriptor)
    }
}
