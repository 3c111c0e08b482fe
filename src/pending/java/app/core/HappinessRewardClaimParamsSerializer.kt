@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The wire keys are p_session_id and p_event_key, while the properties are sessionId and eventKey.
 * Indices 0 and 1 must keep matching this declaration order.
 */
@OptIn(InternalSerializationApi::class)
object HappinessRewardClaimParamsSerializer : GeneratedSerializer<DazepixelRepository.HappinessRewardClaimParams> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melreno.dazepixel.data.DazepixelRepository.HappinessRewardClaimParams",
        this,
        2,
    ).also { descriptor ->
        descriptor.addElement("p_session_id", isOptional = false)
        descriptor.addElement("p_event_key", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): DazepixelRepository.HappinessRewardClaimParams {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var sessionId: String? = null
        var eventKey: String? = null
        var seenItem0 = false
        var seenItem1 = false
        // Sequential decoding reads both elements in index order, so both flags end up set.
        if (compositeDecoder.decodeSequentially()) {
            sessionId = compositeDecoder.decodeStringElement(descriptor, index = 0)
            seenItem0 = true
            eventKey = compositeDecoder.decodeStringElement(descriptor, index = 1)
            seenItem1 = true
        } else {
            // Keys may arrive in any order. A repeated key overwrites the earlier value.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> when (index) {
                        0 -> {
                            sessionId = compositeDecoder.decodeStringElement(descriptor, index = 0)
                            seenItem0 = true
                        }
                        1 -> {
                            eventKey = compositeDecoder.decodeStringElement(descriptor, index = 1)
                            seenItem1 = true
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Every absent key is collected so that one exception names them all. For example, an
        // empty object reports both p_session_id and p_event_key.
        val missingFields = buildList {
            if (!seenItem0) add("p_session_id")
            if (!seenItem1) add("p_event_key")
        }
        if (missingFields.isNotEmpty()) throw MissingFieldException(missingFields, descriptor.serialName)
        // Both assertions hold because each seen flag is set only after its value has been
        // assigned.
        return DazepixelRepository.HappinessRewardClaimParams(
            sessionId = sessionId!!,
            eventKey = eventKey!!,
        )
    }

    override fun serialize(encoder: Encoder, value: DazepixelRepository.HappinessRewardClaimParams) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are always written, in index order, and neither is ever skipped.
        compositeEncoder.encodeStringElement(descriptor, index = 0, value.sessionId)
        compositeEncoder.encodeStringElement(descriptor, index = 1, value.eventKey)
        compositeEncoder.endStructure(descriptor)
    }
}
