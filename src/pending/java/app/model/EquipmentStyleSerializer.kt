@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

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

/**
 * Hand-written equivalent of a plugin serializer for EquipmentStyle; element indices 0 to 10 must
 * line up across descriptor, childSerializers, deserialize and serialize.
 */
@OptIn(InternalSerializationApi::class)
object EquipmentStyleSerializer : GeneratedSerializer<EquipmentStyle> {
    /**
     * Element names are the JSON keys; the second argument marks a key optional, so only slug,
     * slot and name must appear.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.EquipmentStyle", this, 11).apply {
            addElement("slug", false)
            addElement("slot", false)
            addElement("name", false)
            addElement("name_zh", true)
            addElement("flavor_zh", true)
            addElement("flavor_en", true)
            addElement("is_transparent", true)
            addElement("weight", true)
            addElement("ms_item_id", true)
            addElement("gender", true)
            addElement("gacha_enabled", true)
        }

    /**
     * Same order as the descriptor: index 6 is Boolean, 7 is Int, and the nullable entries match
     * the String? and Int? fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer(),
            Int.serializer(),
            Int.serializer().nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): EquipmentStyle {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i is read; all eleven bits together give 2047, or 0x7FF.
        var seen = 0
        var slug = ""
        var slot = ""
        var name = ""
        var nameZh: String? = null
        var flavorZh: String? = null
        var flavorEn: String? = null
        // These are what an absent optional key decodes to; serialize omits exactly these values,
        // so changing one here means changing its check there.
        var isTransparent = false
        var weight = 0
        var msItemId: Int? = null
        var gender: String? = null
        var gachaEnabled: Boolean? = null

        // Sequential formats deliver every element in descriptor order, so each index is read once
        // and the mask is filled outright.
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(descriptor, 0)
            slot = compositeDecoder.decodeStringElement(descriptor, 1)
            name = compositeDecoder.decodeStringElement(descriptor, 2)
            nameZh = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer())
            flavorZh = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer())
            flavorEn = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer())
            isTransparent = compositeDecoder.decodeBooleanElement(descriptor, 6)
            weight = compositeDecoder.decodeIntElement(descriptor, 7)
            msItemId = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Int.serializer())
            gender = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer())
            gachaEnabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer())
            seen = 2047
        } else {
            // Otherwise keys arrive in any order, possibly missing or repeated; a repeated key
            // overwrites the earlier value.
            while (true) {
                // An index outside 0 to 10 throws UnknownFieldException instead of being skipped.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        slug = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        slot = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        nameZh = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), nameZh)
                        seen = seen or 0x8
                    }
                    4 -> {
                        flavorZh = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), flavorZh)
                        seen = seen or 0x10
                    }
                    5 -> {
                        flavorEn = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), flavorEn)
                        seen = seen or 0x20
                    }
                    6 -> {
                        isTransparent = compositeDecoder.decodeBooleanElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        weight = compositeDecoder.decodeIntElement(descriptor, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        msItemId = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), msItemId)
                        seen = seen or 0x100
                    }
                    9 -> {
                        gender = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), gender)
                        seen = seen or 0x200
                    }
                    10 -> {
                        gachaEnabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), gachaEnabled)
                        seen = seen or 0x400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // slug, slot and name are required
        if (seen and 7 != 7) {
            // For example, only slug and name give seen = 5; 5 and 7 is 5, not 7, so slot is
            // reported missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return EquipmentStyle(
            slug = slug,
            slot = slot,
            name = name,
            nameZh = nameZh,
            flavorZh = flavorZh,
            flavorEn = flavorEn,
            isTransparent = isTransparent,
            weight = weight,
            msItemId = msItemId,
            gender = gender,
            gachaEnabled = gachaEnabled,
        )
    }

    /**
     * slug, slot and name are always written; each optional element only when it differs from its
     * decode default or the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: EquipmentStyle) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.encodeStringElement(descriptor, 1, value.slot)
        output.encodeStringElement(descriptor, 2, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.nameZh != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.nameZh)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.flavorZh != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.flavorZh)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.flavorEn != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.flavorEn)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.isTransparent) {
            output.encodeBooleanElement(descriptor, 6, value.isTransparent)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.weight != 0) {
            output.encodeIntElement(descriptor, 7, value.weight)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.msItemId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.msItemId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.gender != null) {
            output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.gender)
        }
        // A null gachaEnabled is left out, so it reads back as null, not false.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.gachaEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.gachaEnabled)
        }
        output.endStructure(descriptor)
    }
}
