@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object BuddyChatSendResponseSerializer
    : kotlinx.serialization.internal.GeneratedSerializer<BuddyChatSendResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.BuddyChatSendResponse", this, 1)
        serialDescriptor.addElement("message", isOptional = false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(BuddyChatMessageSerializer)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BuddyChatSendResponse {
        val structureDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Each set bit marks an element that was present in the input
        var bitMask = 0
        // Starts as null; if the input lacks message, null is what reaches the constructor, with
        // bit 0 of the mask clear.
        var message: BuddyChatMessage? = null
        // A sequential format supplies the single element directly, so bit 0 is set without
        // reading an index.
        if (structureDecoder.decodeSequentially()) {
            message = structureDecoder.decodeSerializableElement(descriptor, 0, BuddyChatMessageSerializer, null)
            bitMask = 1
        } else {
            while (loop) {
                when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                    // The message decoded so far is passed as the previous value in case the key
                    // repeats.
                    0 -> { message = structureDecoder.decodeSerializableElement(descriptor, 0, BuddyChatMessageSerializer, message); bitMask = bitMask or 1 }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        structureDecoder.endStructure(descriptor)
        return BuddyChatSendResponse(
            bitMask,
            message,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BuddyChatSendResponse) {
        val composite = encoder.beginStructure(descriptor)
        val outgoingMessage = value.message
        // message is required, so it is always written, with no shouldEncodeElementDefault check.
        composite.encodeSerializableElement(descriptor, 0, BuddyChatMessageSerializer, outgoingMessage)
        composite.endStructure(descriptor)
    }
}
