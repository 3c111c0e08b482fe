/*
 * Serializes HappinessCollectionSyncParams as a structure with one element, p_events, whose
 * serializer is the first entry of eventSerializers. Decoding reads either sequentially or by
 * element index, and encoding writes the events list as element 0. The file-level suppression
 * permits use of the internal GeneratedSerializer interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object HappinessCollectionSyncParamsSerializer : GeneratedSerializer<HappinessCollectionSyncParams> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.HappinessCollectionSyncParams") {
            // Element declaration order fixes index 0, which both the decode and encode paths use
            // for events.
            element("p_events", (HappinessCollectionSyncParams.eventSerializers[0].value as KSerializer<*>).descriptor)
        }

    /**
     * Must match the descriptor's elements in count and order, here a single events serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(HappinessCollectionSyncParams.eventSerializers[0].value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): HappinessCollectionSyncParams {
        val composite = decoder.beginStructure(descriptor)
        var events: List<FunpixelEvent>? = null
        // In sequential mode the format guarantees element order, so element 0 is read directly
        // without asking for indices.
        if (composite.decodeSequentially()) {
            events = composite.decodeSerializableElement(descriptor, 0, HappinessCollectionSyncParams.eventSerializers[0].value as DeserializationStrategy<List<FunpixelEvent>>, null)
        } else {
            var loop = true
            while (loop) {
                // DECODE_DONE ends the loop, and any index other than 0 raises
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    // Passing the events decoded so far as the previous value lets a repeated key
                    // be handled by the element serializer.
                    0 -> events = composite.decodeSerializableElement(descriptor, 0, HappinessCollectionSyncParams.eventSerializers[0].value as DeserializationStrategy<List<FunpixelEvent>>, events)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If p_events never appeared, events is still null and this cast fails instead of
        // producing an empty list.
        return HappinessCollectionSyncParams(events as List<FunpixelEvent>)
    }

    override fun serialize(encoder: Encoder, value: HappinessCollectionSyncParams) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, HappinessCollectionSyncParams.eventSerializers[0].value as SerializationStrategy<List<FunpixelEvent>>, value.events)
        composite.endStructure(descriptor)
    }
}
