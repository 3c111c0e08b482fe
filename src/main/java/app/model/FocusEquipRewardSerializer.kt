/*
 * Converts FocusEquipReward to and from kotlinx.serialization formats through a three-element
 * descriptor with snake_case keys. In that descriptor roll_id and item are required and
 * current_equipped is optional. Decoding reads the three elements in order when the decoder
 * permits; otherwise it loops over the reported indices while a bit mask records which ones
 * arrived. The mask must hold both required bits before the object is built. Encoding always
 * writes the two required elements, and writes current_equipped only when it is non-null or
 * defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated serializer for FocusEquipReward
 */
object FocusEquipRewardSerializer : GeneratedSerializer<FocusEquipReward> {
    /**
     * These keys are the serialized names. Each addElement position is the index used by the
     * decode and encode calls, so any change here must be mirrored below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.FocusEquipReward", this, 3).apply {
        addElement("roll_id", false)
        addElement("item", false)
        addElement("current_equipped", true)
    }

    /**
     * The order matches the descriptor, and the third entry is nullable because current_equipped
     * may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
        GachaRolledItemSerializer,
        OutfitSlotItemSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): FocusEquipReward {
        val desc = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        var rollId: String? = null
        var item: GachaRolledItem? = null
        var currentEquipped: EquippedItem? = null
        // Bit mask of the elements that were decoded
        var seen = 0

        // A sequential decoder delivers every element once, in order, so nothing earlier needs to
        // be merged and null is passed as the previous value.
        if (composite.decodeSequentially()) {
            rollId = composite.decodeStringElement(desc, 0)
            item = composite.decodeSerializableElement(desc, 1, GachaRolledItemSerializer, null)
            currentEquipped = composite.decodeNullableSerializableElement(desc, 2, OutfitSlotItemSerializer, null)
            // 7 sets all three bits, marking every element as read.
            seen = 7
        } else {
            var flag = true
            while (flag) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        rollId = composite.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        item = composite.decodeSerializableElement(desc, 1, GachaRolledItemSerializer, item)
                        seen = seen or 2
                    }
                    2 -> {
                        // The previously decoded value is passed in so that a repeated key can
                        // merge with it.
                        currentEquipped = composite.decodeNullableSerializableElement(desc, 2, OutfitSlotItemSerializer, currentEquipped)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // Mask 3 covers roll_id and item. Example: input with only item and current_equipped gives
        // seen = 2 or 4 = 6, and 6 and 3 = 2, so the exception reports roll_id as missing.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, desc)
        }
        // The !! calls cannot fail here, because the mask check above proved that both required
        // values were decoded.
        return FocusEquipReward(
            rollId = rollId!!,
            item = item!!,
            currentEquipped = currentEquipped
        )
    }

    override fun serialize(encoder: Encoder, value: FocusEquipReward) {
        val desc = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.rollId)
        composite.encodeSerializableElement(desc, 1, GachaRolledItemSerializer, value.item)
        // A null currentEquipped is left out of the output unless the encoder asks for default
        // values.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.currentEquipped != null) {
            composite.encodeNullableSerializableElement(desc, 2, OutfitSlotItemSerializer, value.currentEquipped)
        }
        composite.endStructure(desc)
    }
}
