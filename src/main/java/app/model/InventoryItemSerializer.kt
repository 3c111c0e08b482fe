/*
 * Converts InventoryItem to and from structured formats by hand across twelve snake_case keys, of
 * which id, user_id and style_slug are required. The descriptor's element order sets the indices
 * used by childSerializers, deserialize and serialize, so all four must change together. Decoding
 * starts from defaults, marks each required key it sees in a bit mask, and fails after the
 * structure ends if any of them is absent. Encoding always writes the required keys and writes an
 * optional one only when it differs from the default that decoding starts with, or when the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object InventoryItemSerializer : GeneratedSerializer<InventoryItem> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.InventoryItem", this, 12).also { d ->
            d.addElement("id", false)
            d.addElement("user_id", false)
            d.addElement("style_slug", false)
            d.addElement("level", true)
            d.addElement("shiny", true)
            d.addElement("keep_style", true)
            d.addElement("keep_stat", true)
            d.addElement("acquired_at", true)
            d.addElement("custom_name", true)
            d.addElement("attributes", true)
            d.addElement("gear_level", true)
            d.addElement("stat_model", true)
        }

    /**
     * Entries follow descriptor order: level and stat_model reuse the plain String serializer,
     * custom_name and gear_level use nullable serializers, and attributes uses
     * EquipmentAttributesSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        val serializer1 = String.serializer()
        val serializer2 = String.serializer()
        val serializer2Nullable = String.serializer().nullable
        val serializer3 = Int.serializer().nullable
        val serializer4 = String.serializer()
        val b = Boolean.serializer()
        val b1 = Boolean.serializer()
        val b2 = Boolean.serializer()
        return arrayOf(serializer, serializer1, serializer2, serializer2, b, b1, b2, serializer4, serializer2Nullable, EquipmentAttributesSerializer, serializer3, serializer2)
    }

    override fun deserialize(decoder: Decoder): InventoryItem {
        // These starting values are what an absent optional key yields; serialize compares against
        // the same literals, so changing one here without changing it there makes an omitted value
        // decode differently.
        var id = ""
        var user_id = ""
        var style_slug = ""
        var level = "common"
        var shiny = false
        var keep_style = false
        var keep_stat = false
        var acquired_at = ""
        var custom_name: String? = null
        var attributes = EquipmentAttributes()
        var gear_level: Int? = null
        var stat_model = "legacy"
        // bits of the required elements (id, user_id, style_slug) that were read
        var seen = 0

        val c = decoder.beginStructure(descriptor)
        // In the sequential path the format supplies every element in order, so all three required
        // bits are set at once.
        if (c.decodeSequentially()) {
            id = c.decodeStringElement(descriptor, 0)
            user_id = c.decodeStringElement(descriptor, 1)
            style_slug = c.decodeStringElement(descriptor, 2)
            level = c.decodeStringElement(descriptor, 3)
            shiny = c.decodeBooleanElement(descriptor, 4)
            keep_style = c.decodeBooleanElement(descriptor, 5)
            keep_stat = c.decodeBooleanElement(descriptor, 6)
            acquired_at = c.decodeStringElement(descriptor, 7)
            custom_name = c.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            attributes = c.decodeSerializableElement(descriptor, 9, EquipmentAttributesSerializer, null)
            gear_level = c.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), null)
            stat_model = c.decodeStringElement(descriptor, 11)
            seen = 0b111
        } else {
            var more = true
            while (more) {
                // Keys arrive in any order; each index maps to one element and -1 ends the loop.
                when (val i = c.decodeElementIndex(descriptor)) {
                    -1 -> more = false
                    0 -> {
                        id = c.decodeStringElement(descriptor, 0)
                        // Bits 1, 2 and 4 stand for id, user_id and style_slug.
                        seen = seen or 1
                    }
                    1 -> {
                        user_id = c.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        style_slug = c.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> level = c.decodeStringElement(descriptor, 3)
                    4 -> shiny = c.decodeBooleanElement(descriptor, 4)
                    5 -> keep_style = c.decodeBooleanElement(descriptor, 5)
                    6 -> keep_stat = c.decodeBooleanElement(descriptor, 6)
                    7 -> acquired_at = c.decodeStringElement(descriptor, 7)
                    // Nullable and nested elements receive the value read so far as the previous
                    // value.
                    8 -> custom_name = c.decodeNullableSerializableElement(descriptor, 8, String.serializer(), custom_name)
                    9 -> attributes = c.decodeSerializableElement(descriptor, 9, EquipmentAttributesSerializer, attributes)
                    10 -> gear_level = c.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), gear_level)
                    11 -> stat_model = c.decodeStringElement(descriptor, 11)
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        c.endStructure(descriptor)
        // Example: input with id and style_slug but no user_id gives seen 0b101, so the mask check
        // fails and the missing-field error reports user_id.
        if ((seen and 0b111) != 0b111) {
            throwMissingFieldException(seen, 0b111, descriptor)
        }
        // Arguments go to the constructor positionally in descriptor order.
        return InventoryItem(id, user_id, style_slug, level, shiny, keep_style, keep_stat, acquired_at, custom_name, attributes, gear_level, stat_model)
    }

    override fun serialize(encoder: Encoder, value: InventoryItem) {
        val c = encoder.beginStructure(descriptor)
        // id, user_id and style_slug have no default and are written unconditionally.
        c.encodeStringElement(descriptor, 0, value.id)
        c.encodeStringElement(descriptor, 1, value.userId)
        c.encodeStringElement(descriptor, 2, value.styleSlug)
        // Optional elements follow one rule: they are written if the format encodes defaults or
        // the value differs from its default. For example, shiny false is omitted and true is
        // written, and a level of "common" is omitted.
        if (c.shouldEncodeElementDefault(descriptor, 3) || "common" != value.level) {
            c.encodeStringElement(descriptor, 3, value.level)
        }
        if (c.shouldEncodeElementDefault(descriptor, 4) || false != value.shiny) {
            c.encodeBooleanElement(descriptor, 4, value.shiny)
        }
        if (c.shouldEncodeElementDefault(descriptor, 5) || false != value.keepStyle) {
            c.encodeBooleanElement(descriptor, 5, value.keepStyle)
        }
        if (c.shouldEncodeElementDefault(descriptor, 6) || false != value.keepStat) {
            c.encodeBooleanElement(descriptor, 6, value.keepStat)
        }
        if (c.shouldEncodeElementDefault(descriptor, 7) || "" != value.acquiredAt) {
            c.encodeStringElement(descriptor, 7, value.acquiredAt)
        }
        if (c.shouldEncodeElementDefault(descriptor, 8) || null != value.customName) {
            c.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.customName)
        }
        // attributes is compared with a default-constructed EquipmentAttributes, so an attribute
        // set equal to it is left out.
        if (c.shouldEncodeElementDefault(descriptor, 9) || EquipmentAttributes() != value.attributes) {
            c.encodeSerializableElement(descriptor, 9, EquipmentAttributesSerializer, value.attributes)
        }
        if (c.shouldEncodeElementDefault(descriptor, 10) || null != value.gearLevel) {
            c.encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.gearLevel)
        }
        if (c.shouldEncodeElementDefault(descriptor, 11) || "legacy" != value.statModel) {
            c.encodeStringElement(descriptor, 11, value.statModel)
        }
        c.endStructure(descriptor)
    }
}
