@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HappinessCollectionRecordSerializer : GeneratedSerializer<app.core.HappinessCollectionRecord> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melreno.dazepixel.data.HappinessCollectionRecord") {
            // Wire keys are snake_case and map to eventId and acquiredAt.
            element("event_id", String.serializer().descriptor)
            element("acquired_at", Double.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): app.core.HappinessCollectionRecord {
        var shouldDecode = true
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        lateinit var eventId: String
        // 0.0 is a placeholder and is never returned, because a missing acquired_at throws.
        var acquiredAt = 0.0
        if (input.decodeSequentially()) {
            eventId = input.decodeStringElement(descriptor, 0)
            acquiredAt = input.decodeDoubleElement(descriptor, 1)
            // 3 = 0b11, marking both elements read.
            seen = 3
        } else {
            while (shouldDecode) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> shouldDecode = false
                    0 -> {
                        eventId = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        acquiredAt = input.decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Both fields are required
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return app.core.HappinessCollectionRecord(
            eventId = eventId,
            acquiredAt = acquiredAt,
        )
    }

    override fun serialize(encoder: Encoder, value: app.core.HappinessCollectionRecord) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both fields are always written. Neither has a default to omit.
        output.encodeStringElement(descriptor, 0, value.eventId)
        output.encodeDoubleElement(descriptor, 1, value.acquiredAt)
        output.endStructure(descriptor)
    }
}
