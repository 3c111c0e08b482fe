/*
 * Converts OutfitSlotItem to and from kotlinx.serialization formats with a hand-written serializer
 * in the plugin's generated form. The descriptor names seven elements, four of them in snake_case,
 * and deserialize and serialize refer to them by the same indices. Decoding collects each element
 * into a local. It then enforces slug as required and supplies "common" for level and false for
 * shiny. Encoding drops an optional element holding its default unless the encoder asks for
 * defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// The plugin's internal serializers and descriptor are used directly, as generated code does
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.builtins.nullable

object OutfitSlotItemSerializer : kotlinx.serialization.internal.GeneratedSerializer<OutfitSlotItem> {
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.OutfitSlotItem", this, 7).apply {
                // slug 是唯一必填字段
                addElement("slug", isOptional = false)
                addElement("level", isOptional = true)
                addElement("shiny", isOptional = true)
                // These serial names are the keys read and written, so item_id maps to itemId,
                // ms_item_id to msItemId, gear_level to gearLevel and stat_model to statModel.
                addElement("item_id", isOptional = true)
                addElement("ms_item_id", isOptional = true)
                addElement("gear_level", isOptional = true)
                addElement("stat_model", isOptional = true)
            }
        /**
         * Serializers in descriptor order: slug and level are non-null strings, shiny is a
         * boolean, and the last four are nullable because their properties accept null.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
            kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.BooleanSerializer,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.IntSerializer.nullable,
            kotlinx.serialization.internal.IntSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
        )
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): OutfitSlotItem {
            val inp = decoder.beginStructure(descriptor)
            // slug starts null so its absence can be detected after decoding, and level starts
            // null so the "common" default is applied only at construction.
            var slug: String? = null; var level: String? = null; var shiny = false
            var itemId: String? = null; var msItemId: Int? = null; var gearLevel: Int? = null; var statModel: String? = null
            // Sequential formats deliver every element in index order, so all seven are read
            // directly and none can be missing.
            if (inp.decodeSequentially()) {
                slug = inp.decodeStringElement(descriptor, 0); level = inp.decodeStringElement(descriptor, 1); shiny = inp.decodeBooleanElement(descriptor, 2)
                itemId = inp.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, null)
                msItemId = inp.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer, null)
                gearLevel = inp.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.IntSerializer, null)
                statModel = inp.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, null)
            } else while (true) {
                when (val i = inp.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                    0 -> slug = inp.decodeStringElement(descriptor, 0)
                    1 -> level = inp.decodeStringElement(descriptor, 1)
                    2 -> shiny = inp.decodeBooleanElement(descriptor, 2)
                    3 -> itemId = inp.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, itemId)
                    4 -> msItemId = inp.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer, msItemId)
                    5 -> gearLevel = inp.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.IntSerializer, gearLevel)
                    6 -> statModel = inp.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, statModel)
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
            inp.endStructure(descriptor)
            // The required check is a null test on slug; e.g. input holding only level "rare"
            // reaches here with slug null and throws MissingFieldException naming slug.
            if (slug == null) throw kotlinx.serialization.MissingFieldException("slug", descriptor.serialName)
            // Absent level becomes "common", absent shiny stays false, and absent nullable
            // elements stay null.
            return OutfitSlotItem(slug = slug, level = level ?: "common", shiny = shiny, itemId = itemId, msItemId = msItemId, gearLevel = gearLevel, statModel = statModel)
        }
        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: OutfitSlotItem) {
            val out = encoder.beginStructure(descriptor)
            // slug, the one required element, is written unconditionally.
            out.encodeStringElement(descriptor, 0, value.slug)
            // level is omitted when it equals "common" unless the encoder writes defaults; e.g.
            // level "common" produces no level key, and decoding restores it as "common".
            if (out.shouldEncodeElementDefault(descriptor, 1) || value.level != "common") out.encodeStringElement(descriptor, 1, value.level)
            // shiny is written only when true or when defaults are requested, matching the false
            // used when decoding finds no shiny key.
            if (out.shouldEncodeElementDefault(descriptor, 2) || value.shiny) out.encodeBooleanElement(descriptor, 2, value.shiny)
            if (out.shouldEncodeElementDefault(descriptor, 3) || value.itemId != null) out.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.itemId)
            if (out.shouldEncodeElementDefault(descriptor, 4) || value.msItemId != null) out.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer, value.msItemId)
            if (out.shouldEncodeElementDefault(descriptor, 5) || value.gearLevel != null) out.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.IntSerializer, value.gearLevel)
            if (out.shouldEncodeElementDefault(descriptor, 6) || value.statModel != null) out.encodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, value.statModel)
            out.endStructure(descriptor)
        }
    }
