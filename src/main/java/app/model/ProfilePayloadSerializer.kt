/*
 * Converts ProfilePayload to and from kotlinx.serialization formats as four nested elements: a
 * required user row and stats, an optional nullable equipped-slots object and an optional
 * inventory list. Each nested element is delegated to its own serializer object, and the inventory
 * serializer is taken from slot 3 of ProfilePayload.serializers in childSerializers, deserialize
 * and serialize alike. Decoding records present elements in a bitmask passed on to the
 * ProfilePayload constructor. Encoding skips equipped when null and inventory when empty, unless
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProfilePayloadSerializer : GeneratedSerializer<ProfilePayload> {
    /**
     * false marks user and stats as required; true marks equipped and inventory as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.ProfilePayload", this, 4).apply {
        addElement("user", false); addElement("stats", false)
        addElement("equipped", true); addElement("inventory", true)
    }
    /**
     * Serializers in index order; equipped is wrapped as nullable because its element may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UserRowSerializer, UserStatsSerializer, EquippedSlotsSerializer.nullable, ProfilePayload.serializers[3].value,
    )

    override fun deserialize(decoder: Decoder): ProfilePayload {
        val input = decoder.beginStructure(descriptor)
        val serializers = ProfilePayload.serializers
        var user: UserRow? = null; var stats: UserStats? = null; var equipped: EquippedSlots? = null; var inventory: List<*>? = null
        // Bit n is set once element n has been read.
        var seen = 0
        // The sequential path reads the four elements in order and sets seen to 15, binary 1111.
        if (input.decodeSequentially()) {
            user = input.decodeSerializableElement(descriptor, 0, UserRowSerializer, null)
            stats = input.decodeSerializableElement(descriptor, 1, UserStatsSerializer, null)
                equipped = input.decodeNullableSerializableElement(descriptor, 2, EquippedSlotsSerializer, null)
                inventory = input.decodeSerializableElement(descriptor, 3, serializers[3].value, null)
                seen = 15
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    // Each branch passes the current value as the previous value, so a repeated
                    // key is decoded with what was read before.
                    0 -> { user = input.decodeSerializableElement(descriptor, 0, UserRowSerializer, user); seen = seen or 1 }
                    1 -> { stats = input.decodeSerializableElement(descriptor, 1, UserStatsSerializer, stats); seen = seen or 2 }
                    2 -> { equipped = input.decodeNullableSerializableElement(descriptor, 2, EquippedSlotsSerializer, equipped); seen = seen or 4 }
                    3 -> { inventory = input.decodeSerializableElement(descriptor, 3, serializers[3].value, inventory); seen = seen or 8 }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: input with only user and stats gives seen = 3, leaving equipped and inventory
        // null; the constructor gets the mask along with these values.
        return ProfilePayload(seen, user, stats, equipped, inventory)
    }

    override fun serialize(encoder: Encoder, value: ProfilePayload) {
        val output = encoder.beginStructure(descriptor)
        val serializers = ProfilePayload.serializers
        output.encodeSerializableElement(descriptor, 0, UserRowSerializer, value.user)
        output.encodeSerializableElement(descriptor, 1, UserStatsSerializer, value.stats)
        // equipped is written when non-null or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.equipped != null)
            output.encodeNullableSerializableElement(descriptor, 2, EquippedSlotsSerializer, value.equipped)
        // inventory is compared by equality with an empty list, so an empty inventory writes no
        // key unless defaults are encoded, while a list with one item is always written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.inventory != emptyList<Any?>())
            output.encodeSerializableElement(descriptor, 3, serializers[3].value, value.inventory)
        output.endStructure(descriptor)
    }
}
