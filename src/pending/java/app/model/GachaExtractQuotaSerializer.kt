@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GachaExtractQuotaSerializer : GeneratedSerializer<GachaExtractQuota> {
    /**
     * All five elements are optional, so decoding never reports a missing field.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.GachaExtractQuota", this, 5).apply {
            addElement("is_member", true)
            addElement("style_remaining", true)
            addElement("stat_remaining", true)
            addElement("weekly_limit", true)
            addElement("resets_at", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Boolean.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): GachaExtractQuota {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Fields that are absent keep their defaults.
        var isMember = false
        var styleRemaining = 0
        var statRemaining = 0
        // These defaults must match the values serialize leaves out. If they differ, an omitted
        // field decodes to a different value.
        var weeklyLimit = 3
        var resetsAt = ""
        // Sequential decoding reads all five elements in index order.
        if (composite.decodeSequentially()) {
            isMember = composite.decodeBooleanElement(descriptor, 0)
            styleRemaining = composite.decodeIntElement(descriptor, 1)
            statRemaining = composite.decodeIntElement(descriptor, 2)
            weeklyLimit = composite.decodeIntElement(descriptor, 3)
            resetsAt = composite.decodeStringElement(descriptor, 4)
        } else {
            var reading = true
            while (reading) {
                // Any index other than DECODE_DONE or 0 to 4 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> isMember = composite.decodeBooleanElement(descriptor, 0)
                    1 -> styleRemaining = composite.decodeIntElement(descriptor, 1)
                    2 -> statRemaining = composite.decodeIntElement(descriptor, 2)
                    3 -> weeklyLimit = composite.decodeIntElement(descriptor, 3)
                    4 -> resetsAt = composite.decodeStringElement(descriptor, 4)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Arguments are positional, so their order must match the GachaExtractQuota constructor.
        return GachaExtractQuota(isMember, styleRemaining, statRemaining, weeklyLimit, resetsAt)
    }

    /**
     * Each field is written only when it differs from its default or the format asks for defaults.
     * For example, weeklyLimit 3 is left out and decodes back to 3.
     */
    override fun serialize(encoder: Encoder, value: GachaExtractQuota) {
        val resetsAt = value.resetsAt
        val weeklyLimit = value.weeklyLimit
        val statRemaining = value.statRemaining
        val styleRemaining = value.styleRemaining
        val isMember = value.isMember
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || isMember) {
            composite.encodeBooleanElement(descriptor, 0, isMember)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || styleRemaining != 0) {
            composite.encodeIntElement(descriptor, 1, styleRemaining)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || statRemaining != 0) {
            composite.encodeIntElement(descriptor, 2, statRemaining)
        }
        // This 3 must stay equal to the weeklyLimit default in deserialize.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || weeklyLimit != 3) {
            composite.encodeIntElement(descriptor, 3, weeklyLimit)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || resetsAt != "") {
            composite.encodeStringElement(descriptor, 4, resetsAt)
        }
        composite.endStructure(descriptor)
    }
}
