@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for AccountDetachmentParams with one required string element, "p_token".
 */
object AccountDetachmentParamsSerializer : GeneratedSerializer<AccountDetachmentParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.melreno.dazepixel.data.AccountService.AccountDetachmentParams",
            this,
            1
        ).apply {
            // false makes p_token required. Input without it fails in deserialize.
            addElement("p_token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): AccountDetachmentParams {
        val decoder = decoder.beginStructure(descriptor)
        var token: String? = null
            // The sequential path reads the token directly, because the format guarantees it is
            // present.
            if (decoder.decodeSequentially()) {
                token = decoder.decodeStringElement(descriptor, 0)
            } else {
                while (true) {
                    when (val index = decoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        // A repeated p_token key overwrites the earlier value, so the last one
                        // wins.
                        0 -> token = decoder.decodeStringElement(descriptor, 0)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        decoder.endStructure(descriptor)
        // A missing token raises MissingFieldException naming p_token, not a null error.
        return AccountDetachmentParams(token ?: throw MissingFieldException(listOf("p_token"), descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: AccountDetachmentParams) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.token)
        encoder.endStructure(descriptor)
    }
}
