/*
 * Declares an empty serializable body class. It also declares a serializer for PlayerSettings that
 * writes an empty structure, and on reading discards the content and returns a default
 * PlayerSettings.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 本文を持たないリクエストボディ。 */
@Serializable
@SerialName("com.melreno.dazepixel.data.BuddyWalkService.EmptyBody")
class EmptyBody

/** Writes and reads the empty body as an empty JSON object. */
object EmptyBodySerializer : kotlinx.serialization.KSerializer<PlayerSettings> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.melreno.dazepixel.data.BuddyWalkService.EmptyBody")

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PlayerSettings) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PlayerSettings {
        val composite = decoder.beginStructure(descriptor)
        // Reads element indices until DECODE_DONE without decoding any value, so no input field
        // reaches the result.
        while (composite.decodeElementIndex(descriptor) != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) Unit
        composite.endStructure(descriptor)
        return PlayerSettings()
    }
}
