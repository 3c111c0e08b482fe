@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * RPC の引数 [EndSessionParams] を `p_` 付きの名前で送受信するシリアライザ。
 * 全要素が必須で、Nullable な要素は null のまま送出される。
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EndSessionParamsSerializer : GeneratedSerializer<EndSessionParams> {
    /**
     * Element names and their order are the wire format. serialize and deserialize address
     * elements by index 0 to 4, so reordering shifts every index, and renaming changes the sent
     * key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.melreno.dazepixel.data.DazepixelRepository.EndSessionParams",
            generatedSerializer = this,
            elementsCount = 5,
        ).apply {
            addElement("p_session_id", isOptional = false)
            addElement("p_super_quality_avg", isOptional = false)
            addElement("p_coin_earned", isOptional = false)
            addElement("p_max_duration_seconds", isOptional = false)
            addElement("p_total_focus_seconds", isOptional = false)
        }

    /**
     * This order must match the descriptor indices. Only indices 1, 3 and 4 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        return arrayOf(
            String.serializer(),
            Double.serializer().nullable,
            intSerializer,
            intSerializer.nullable,
            intSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: EndSessionParams) {
        val c = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.sessionId)
        c.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.superQualityAverage)
        c.encodeIntElement(descriptor, 2, value.coinEarned)
        c.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.maxDurationSeconds)
        c.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.totalFocusSeconds)
        c.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EndSessionParams {
        val d = decoder
        val dsc = descriptor
        val c = d.beginStructure(dsc)
        var sessionId: String? = null
        var superQualityAverage: Double? = null
        var coinEarned = 0
        var maxDurationSeconds: Int? = null
        var totalFocusSeconds: Int? = null
        // 読み取った要素のビットマスク
        var seen = 0
        // In sequential mode all five elements are read in descriptor order, so every bit of seen
        // is set at once.
        if (c.decodeSequentially()) {
            sessionId = c.decodeStringElement(dsc, 0)
            superQualityAverage = c.decodeNullableSerializableElement(dsc, 1, Double.serializer(), null)
            coinEarned = c.decodeIntElement(dsc, 2)
            maxDurationSeconds = c.decodeNullableSerializableElement(dsc, 3, Int.serializer(), null)
            totalFocusSeconds = c.decodeNullableSerializableElement(dsc, 4, Int.serializer(), null)
            // 31 has bits 0 to 4 set, one bit per element.
            seen = 31
        } else {
            while (true) {
                when (val idx = c.decodeElementIndex(dsc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        sessionId = c.decodeStringElement(dsc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The previous value is passed on, so a repeated key overwrites the
                        // earlier one.
                        superQualityAverage = c.decodeNullableSerializableElement(dsc, 1, Double.serializer(), superQualityAverage)
                        seen = seen or 2
                    }
                    2 -> {
                        coinEarned = c.decodeIntElement(dsc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        maxDurationSeconds = c.decodeNullableSerializableElement(dsc, 3, Int.serializer(), maxDurationSeconds)
                        seen = seen or 8
                    }
                    4 -> {
                        totalFocusSeconds = c.decodeNullableSerializableElement(dsc, 4, Int.serializer(), totalFocusSeconds)
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        c.endStructure(dsc)
        // 全要素が必須
        if (31 != (seen and 31)) {
            throwMissingFieldException(seen, 31, descriptor)
        }
        // sessionId cannot be null here, because bit 0 is set only after a string was decoded.
        return EndSessionParams(sessionId!!, superQualityAverage, coinEarned, maxDurationSeconds, totalFocusSeconds)
    }
}
