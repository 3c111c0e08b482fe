@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps the params to the wire keys p_session_id and p_encounter_id; both are required.
 */
internal object BattleCoinClaimParamsSerializer : GeneratedSerializer<DazepixelRepository.BattleCoinClaimParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.BattleCoinClaimParams", this, 2).apply {
            addElement("p_session_id", isOptional = false)
            addElement("p_encounter_id", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): DazepixelRepository.BattleCoinClaimParams {
        val input = decoder.beginStructure(descriptor)
        var sessionId: String? = null
        var encounterId: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        // Sequential decoding reads every element in index order, so both bits are set at once.
        if (input.decodeSequentially()) {
            sessionId = input.decodeStringElement(descriptor, 0)
            encounterId = input.decodeStringElement(descriptor, 1)
            // Value 3 sets bit 1 for the session id and bit 2 for the encounter id.
            seen = 3
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                // In this path keys may come in any order; each one sets its own bit in the mask.
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        sessionId = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        encounterId = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // After the mask check above, both values have been read and are not null.
        return DazepixelRepository.BattleCoinClaimParams(sessionId!!, encounterId!!)
    }

    override fun serialize(encoder: Encoder, value: DazepixelRepository.BattleCoinClaimParams) {
        val output = encoder.beginStructure(descriptor)
        // Elements are written in descriptor index order: the session id first, then the encounter
        // id.
        output.encodeStringElement(descriptor, 0, value.sessionId)
        output.encodeStringElement(descriptor, 1, value.encounterId)
        output.endStructure(descriptor)
    }
}
