/*
 * Converts DiaryParams to and from a single-element object whose wire key is p_limit, while the
 * Kotlin property is limit. Decoding reads that one Int, marks it seen in bit 0 and fails when it
 * never arrived; encoding always writes it.
 */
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
object DiaryParamsSerializer : GeneratedSerializer<app.core.DiaryParams> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.DiaryParams") {
            element("p_limit", Int.serializer().descriptor)
        }

    /**
     * Must list serializers in descriptor order; here that is just the Int for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Int.serializer())

    override fun deserialize(decoder: Decoder): app.core.DiaryParams {
        var shouldDecode = true
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // Placeholder only: the required-field check below throws before a 0 could be returned for
        // missing input.
        var limit = 0
        if (input.decodeSequentially()) {
            limit = input.decodeIntElement(descriptor, 0)
            seen = 1
        } else {
            while (shouldDecode) {
                // A repeated p_limit overwrites the earlier value; any other index throws.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> shouldDecode = false
                    0 -> {
                        limit = input.decodeIntElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // p_limit is required
        if (seen and 1 != 1) {
            // Example: an empty object leaves seen = 0, and 0 and 1 = 0, so p_limit is reported
            // missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return app.core.DiaryParams(limit)
    }

    override fun serialize(encoder: Encoder, value: app.core.DiaryParams) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // p_limit has no default, so it is written unconditionally.
        output.encodeIntElement(descriptor, 0, value.limit)
        output.endStructure(descriptor)
    }
}
