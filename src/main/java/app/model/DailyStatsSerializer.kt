/*
 * Converts DailyStats to and from a structure with two optional integer keys, streak_days and
 * today_focus_seconds. Decoding reads the keys either in descriptor order or through an index
 * loop, and any absent key stays 0. Encoding writes a key only when its value is nonzero or when
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** 字段均可省略，反序列化时默认 `0`；序列化时省略默认值。 */
@OptIn(ExperimentalSerializationApi::class)
internal object DailyStatsSerializer : KSerializer<DailyStats> {
    /**
     * The element order fixes indices 0 and 1, and both deserialize and serialize depend on those
     * indices.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.model.DailyStats") {
        element<Int>("streak_days", isOptional = true)
        element<Int>("today_focus_seconds", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): DailyStats {
        val composite = decoder.beginStructure(descriptor)
        var streakDays = 0
        var todayFocusSeconds = 0
        // This is true only for formats that promise every element in descriptor order, so no
        // index lookup is needed.
        if (composite.decodeSequentially()) {
            streakDays = composite.decodeIntElement(descriptor, 0)
            todayFocusSeconds = composite.decodeIntElement(descriptor, 1)
        } else {
            while (true) {
                // For example, input holding only today_focus_seconds 120 yields index 1 and then
                // DECODE_DONE, so streakDays stays 0.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> streakDays = composite.decodeIntElement(descriptor, 0)
                    1 -> todayFocusSeconds = composite.decodeIntElement(descriptor, 1)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return DailyStats(
            3, streakDays,
            todayFocusSeconds,
        )
    }

    override fun serialize(encoder: Encoder, value: DailyStats) {
        val composite = encoder.beginStructure(descriptor)
        // For example, a streakDays of 0 is skipped unless the format encodes defaults, while a
        // streakDays of 5 is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.streakDays != 0) {
            composite.encodeIntElement(descriptor, 0, value.streakDays)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.todayFocusSeconds != 0) {
            composite.encodeIntElement(descriptor, 1, value.todayFocusSeconds)
        }
        composite.endStructure(descriptor)
    }
}
