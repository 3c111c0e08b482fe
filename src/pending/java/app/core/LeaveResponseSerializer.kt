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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LeaveResponseSerializer : GeneratedSerializer<app.core.LeaveResponse> {
    /**
     * The serial name is the descriptor's identity, not this object's package. Keep it as is.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melreno.dazepixel.data.BuddyWalkService.LeaveResponse") {
            element("ok", Boolean.serializer().descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer())

    override fun deserialize(decoder: Decoder): app.core.LeaveResponse {
        var shouldDecode = true
        val input = decoder.beginStructure(descriptor)
        // "ok" is optional, so input without it decodes as false.
        var ok = false
        // This branch is for formats that deliver every element in order without indices.
        if (input.decodeSequentially()) {
            ok = input.decodeBooleanElement(descriptor, 0)
        } else {
            while (shouldDecode) {
                val index = input.decodeElementIndex(descriptor)
                // -1 means the structure has ended. Any index the descriptor doesn't define
                // throws.
                when (index) {
                    -1 -> shouldDecode = false
                    0 -> ok = input.decodeBooleanElement(descriptor, 0)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return app.core.LeaveResponse(ok = ok)
    }

    override fun serialize(encoder: Encoder, value: app.core.LeaveResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A false value is left out unless the format asks for defaults. The decoder restores it
        // as false.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.ok) {
            output.encodeBooleanElement(descriptor, 0, value.ok)
        }
        output.endStructure(descriptor)
    }
}
