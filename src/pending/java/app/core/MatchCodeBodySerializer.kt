@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes MatchCodeBody as a single required string under the key code.
 */
internal class MatchCodeBodySerializer : GeneratedSerializer<BuddyWalkService.MatchCodeBody> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.BuddyWalkService.MatchCodeBody", this, 1).apply {
        addElement("code", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): BuddyWalkService.MatchCodeBody {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var code: String? = null
        // Bit 1 marks that code was read, and 0 means it never arrived.
        var index = 0
        // A sequential decoder always supplies element 0, so the bit is set up front.
        if (composite.decodeSequentially()) {
            index = 1
            code = composite.decodeStringElement(descriptor, 0)
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // A value of -1 ends the loop, and any index other than 0 throws
                // UnknownFieldException.
                val currentIndex = composite.decodeElementIndex(descriptor)
                when (currentIndex) {
                    -1 -> shouldContinue = false
                    0 -> {
                        code = composite.decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    else -> throw UnknownFieldException(currentIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask comes before code, and code is null here when the key was missing.
        return BuddyWalkService.MatchCodeBody(index, code)
    }

    override fun serialize(encoder: Encoder, value: BuddyWalkService.MatchCodeBody) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.code)
        composite.endStructure(descriptor)
    }
}
