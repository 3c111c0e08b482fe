// The plugin's primitive serializers and descriptor class are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// ── ResolveGachaResult ──────────────────────────────────────────────────────

object ResolveGachaResultSerializer : GeneratedSerializer<ResolveGachaResult> {
    /**
     * There are twelve elements, indexed 0 to 11 in call order. Only action is required, and each
     * optional element defaults to null, which deserialize and serialize both rely on. The
     * snake_case serial names are the keys read and written, while the properties and locals use
     * camelCase.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.ResolveGachaResult", this, 12).apply {
            addElement("action", false)
            addElement("slot", true)
            addElement("recycle_coin", true)
            addElement("coin_remaining", true)
            addElement("inventory_item_id", true)
            addElement("level", true)
            addElement("shiny", true)
            addElement("gear_level", true)
                addElement("stat_model", true)
            addElement("attributes", true)
                addElement("style_extract_remaining", true)
                addElement("stat_extract_remaining", true)
    }

    /**
     * Entry n must describe element n. action is the only non-null entry, and index 9 makes
     * EquipmentAttributesSerializer nullable to match the nullable attributes field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer.nullable,
        IntSerializer.nullable, IntSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        BooleanSerializer.nullable, IntSerializer.nullable,
        StringSerializer.nullable,EquipmentAttributesSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,)

    /**
     * Each field is gathered into a nullable local, and the result is built once the structure has
     * ended. action is the only field checked for presence.
     */
    override fun deserialize(decoder: Decoder): ResolveGachaResult {
        val dec = decoder.beginStructure(descriptor)
        var action: String? = null
        var slot: String? = null
        var recycleCoin: Int? = null
        var coinRemaining: Int? = null
        var inventoryItemId: String? = null
        // level is held as a String, unlike the Int gearLevel, and is passed to the result without
        // any parsing.
        var level: String? = null
        var shiny: Boolean? = null
        var gearLevel: Int? = null
        var statModel: String? = null
        var attributes: EquipmentAttributes? = null
        var styleExtractRemaining: Int? = null
        var statExtractRemaining: Int? = null

        // This branch runs only when the decoder will supply all twelve elements in descriptor
        // order. Each one is then read once, with null as the previous value.
        if (dec.decodeSequentially()) {
            action = dec.decodeStringElement(descriptor, 0)
            slot = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            recycleCoin = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
            coinRemaining = dec.decodeNullableSerializableElement(descriptor, 3, IntSerializer, null)
            inventoryItemId = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            level = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            shiny = dec.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, null)
            gearLevel = dec.decodeNullableSerializableElement(descriptor, 7, IntSerializer, null)
            statModel = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            attributes = dec.decodeNullableSerializableElement(descriptor, 9, EquipmentAttributesSerializer, null)
            styleExtractRemaining = dec.decodeNullableSerializableElement(descriptor, 10, IntSerializer, null)
            statExtractRemaining = dec.decodeNullableSerializableElement(descriptor, 11, IntSerializer, null)
        } else {
            // In this branch elements arrive in input order, and any index never reported leaves
            // its local null.
            loop@ while (true) {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    0 -> action = dec.decodeStringElement(descriptor, 0)
                    1 -> slot = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, slot)
                    2 -> recycleCoin = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, recycleCoin)
                    3 -> coinRemaining = dec.decodeNullableSerializableElement(descriptor, 3, IntSerializer, coinRemaining)
                    4 -> inventoryItemId = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, inventoryItemId)
                    5 -> level = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, level)
                    6 -> shiny = dec.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, shiny)
                    7 -> gearLevel = dec.decodeNullableSerializableElement(descriptor, 7, IntSerializer, gearLevel)
                    8 -> statModel = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, statModel)
                    // attributes is a nested structure handed to EquipmentAttributesSerializer. As
                    // with the other fields, the current value is passed in, so a repeated key is
                    // decoded with the earlier result available.
                    9 -> attributes = dec.decodeNullableSerializableElement(descriptor, 9, EquipmentAttributesSerializer, attributes)
                    10 -> styleExtractRemaining = dec.decodeNullableSerializableElement(descriptor, 10, IntSerializer, styleExtractRemaining)
                    11 -> statExtractRemaining = dec.decodeNullableSerializableElement(descriptor, 11, IntSerializer, statExtractRemaining)
                    // DECODE_DONE ends the loop, and an index of 12 or more is rejected as an
                    // unknown field.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
        }
        // The structure is closed before the presence check, so a missing action surfaces only
        // after the whole object has been read.
        dec.endStructure(descriptor)
        // Only a missing action throws, with MissingFieldException naming this descriptor's serial
        // name. For example, input with action "x" and coin_remaining 3 gives coinRemaining 3 and
        // leaves the other ten optional fields null.
        return ResolveGachaResult(
            action = action ?: throw MissingFieldException("action", descriptor.serialName), slot = slot, recycleCoin = recycleCoin,
            coinRemaining = coinRemaining, inventoryItemId = inventoryItemId,
            level = level, shiny = shiny, gearLevel = gearLevel,
            statModel = statModel, attributes = attributes,
            styleExtractRemaining = styleExtractRemaining, statExtractRemaining = statExtractRemaining,
        )
    }

    override fun serialize(encoder: Encoder, value: ResolveGachaResult) {
        val enc = encoder.beginStructure(descriptor)
        // action is written unconditionally.
        enc.encodeStringElement(descriptor, 0, value.action)
        // Every other element is written only when it is non-null or when the encoder asks for
        // default values. Encoding the example above without defaults yields just action and
        // coin_remaining, so a decode-then-encode round trip keeps the same set of keys.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.slot != null)
            enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.slot)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.recycleCoin != null)
            enc.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.recycleCoin)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.coinRemaining != null)
            enc.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.coinRemaining)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.inventoryItemId != null)
            enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.inventoryItemId)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.level != null)
            enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.level)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.shiny != null)
            enc.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.shiny)
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.gearLevel != null)
            enc.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.gearLevel)
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.statModel != null)
            enc.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.statModel)
        // A null attributes is skipped under the same rule rather than written as null, so the
        // nested serializer only ever sees a present value here unless defaults are requested.
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.attributes != null)
            enc.encodeNullableSerializableElement(descriptor, 9, EquipmentAttributesSerializer, value.attributes)
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.styleExtractRemaining != null)
            enc.encodeNullableSerializableElement(descriptor, 10, IntSerializer, value.styleExtractRemaining)
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.statExtractRemaining != null)
            enc.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.statExtractRemaining)
        enc.endStructure(descriptor)
    }
}
