/*
 * Converts BattleCreatureResponse to and from a structure with one optional element, items, a list
 * of GeneratedBattleCreature. The list serializer comes from the response class's serializers
 * array, and both directions use it. A missing list decodes as empty, and an empty list is left
 * out when encoding unless the format asks for defaults. So an empty response still decodes to an
 * empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object GeneratedBattleCreatureResponseSerializer : GeneratedSerializer<BattleCreatureResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.GeneratedBattleCreatureResponse", this, 1).apply {
            addElement("items", isOptional = true)
        }

    /**
     * Entry 0 of the class's serializers array is a lazily created list serializer; .value reads
     * it, and the same instance is used for decoding and encoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BattleCreatureResponse.serializers[0].value)

    override fun deserialize(decoder: Decoder): BattleCreatureResponse {
        val input = decoder.beginStructure(descriptor)
        var items: List<GeneratedBattleCreature>? = null
        if (input.decodeSequentially()) {
            // The current items value is passed as the previous value, which lets a format that
            // supports merging combine repeated occurrences of the element.
            items = input.decodeSerializableElement(
                descriptor,
                0,
                BattleCreatureResponse.serializers[0].value,
                items
            )
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> items = input.decodeSerializableElement(
                        descriptor,
                        0,
                        BattleCreatureResponse.serializers[0].value,
                        items
                    )
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // When the input has no items element, items stays null and becomes an empty list; for
        // example, decoding {} yields an empty items list.
        return BattleCreatureResponse(items = items ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: BattleCreatureResponse) {
        val items: List<GeneratedBattleCreature> = value.items
        val output = encoder.beginStructure(descriptor)
        // The != check compares structurally, so any empty list counts as the default. With
        // defaults off, an empty response encodes as {}, which the decoder above turns back into
        // an empty list.
        if (output.shouldEncodeElementDefault(descriptor, 0) || items != emptyList<GeneratedBattleCreature>()) {
            output.encodeSerializableElement(
                descriptor,
                0,
                BattleCreatureResponse.serializers[0].value,
                items
            )
        }
        output.endStructure(descriptor)
    }
}
