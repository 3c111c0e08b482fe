@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Maps ResolveGachaParams to the keys p_roll_id, p_action and p_custom_name; element indexes 0 to
 * 2 must stay in this order across descriptor, decode and encode.
 */
object ResolveGachaParamsSerializer : GeneratedSerializer<ResolveGachaParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.ResolveGachaParams", ResolveGachaParamsSerializer, 3)
            .apply {
                addElement("p_roll_id", false)
                addElement("p_action", false)
                // All three keys are declared required, and the seen mask passed to the
                // constructor records which ones actually arrived.
                addElement("p_custom_name", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): ResolveGachaParams {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var rollId: String? = null
        var action: String? = null
        var customName: String? = null
        // bit mask of decoded elements
        var seen = 0
        if (input.decodeSequentially()) {
            rollId = input.decodeStringElement(descriptor, 0)
            action = input.decodeStringElement(descriptor, 1)
            customName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            // 7 is 0b111, marking all three elements as read when the format supplies them in
            // declared order.
            seen = 7
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        rollId = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        action = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The earlier value is passed in, so a repeated p_custom_name key ends
                        // with the last value read.
                        customName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, customName)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return ResolveGachaParams(seen, rollId, action, customName)
    }

    override fun serialize(encoder: Encoder, value: ResolveGachaParams) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.rollId)
        output.encodeStringElement(descriptor, 1, value.action)
        // Written even when null, so p_custom_name is always present in the output.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.customName)
        output.endStructure(descriptor)
    }
}
