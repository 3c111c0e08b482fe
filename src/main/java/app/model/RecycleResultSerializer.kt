/*
 * Reads and writes a RecycleResult as a structure with one integer element, "coin_refund", at
 * index 0. Decoding either reads that element in sequential mode or loops over the indexes the
 * format reports, rejecting any other index. Encoding always writes the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object RecycleResultSerializer
    : kotlinx.serialization.internal.GeneratedSerializer<RecycleResult> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.RecycleResult", this, 1)
        serialDescriptor.addElement("coin_refund", isOptional = false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(Int.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RecycleResult {
        val structureDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Each set bit marks an element that was present in the input
        var bitMask = 0
        // Stays 0 when the input carries no "coin_refund" element.
        var refund = 0
        if (structureDecoder.decodeSequentially()) {
            refund = structureDecoder.decodeIntElement(descriptor, 0)
            // Bit 0 is set here because sequential decoding always supplies the one element.
            bitMask = 1
        } else {
            while (loop) {
                when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> { refund = structureDecoder.decodeIntElement(descriptor, 0); bitMask = bitMask or 1 }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        structureDecoder.endStructure(descriptor)
        // The presence mask goes to the constructor together with the decoded value: 1 when
        // "coin_refund" was read, and 0 when it was absent.
        return RecycleResult(bitMask, refund)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RecycleResult) {
        val composite = encoder.beginStructure(descriptor)
        // The value is written with no default check, so a refund of 0 still appears in the
        // output.
        composite.encodeIntElement(descriptor, 0, value.coinRefund)
        composite.endStructure(descriptor)
    }
}
