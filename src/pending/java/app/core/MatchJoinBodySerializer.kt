@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object MatchJoinBodySerializer :
    GeneratedSerializer<BuddyWalkService.MatchJoinBody> {
    /**
     * Eight required elements. Indices 0 to 7 here must stay in step with childSerializers,
     * deserialize and serialize. gender, at index 3, is the only Int.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.BuddyWalkService.MatchJoinBody", this, 8).apply {
            addElement("code", isOptional = false)
            addElement("channel", isOptional = false)
            addElement("spriteKey", isOptional = false)
            addElement("gender", isOptional = false)
            addElement("displayName", isOptional = false)
            addElement("startedAt", isOptional = false)
            addElement("sceneSlug", isOptional = false)
            addElement("trailLevel", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), Int.serializer(),
        String.serializer(), String.serializer(), String.serializer(), String.serializer(),
    )

    override fun deserialize(decoder: Decoder): BuddyWalkService.MatchJoinBody {
        val composite = decoder.beginStructure(descriptor)
        // The strings start null and gender starts at 0. The seen mask, not these starting values,
        // records whether each element was present.
        var code: String? = null
        var channel: String? = null
        var spriteKey: String? = null
        var gender = 0
        var displayName: String? = null
        var startedAt: String? = null
        var sceneSlug: String? = null
        var trailLevel: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        // Sequential formats supply every element in order, so all eight are read directly and
        // seen becomes 255, with bits 0 to 7 set.
        if (composite.decodeSequentially()) {
            code = composite.decodeStringElement(descriptor, 0)
            channel = composite.decodeStringElement(descriptor, 1)
            spriteKey = composite.decodeStringElement(descriptor, 2)
            gender = composite.decodeIntElement(descriptor, 3)
            displayName = composite.decodeStringElement(descriptor, 4)
            startedAt = composite.decodeStringElement(descriptor, 5)
            sceneSlug = composite.decodeStringElement(descriptor, 6)
            trailLevel = composite.decodeStringElement(descriptor, 7)
            seen = 255
        } else {
            var done = false
            while (!done) {
                // -1 ends the structure and indices outside 0 to 7 throw. Each case sets its own
                // bit, from 0x1 for code to 0x80 for trailLevel. A repeated index overwrites the
                // earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        code = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x1
                    }
                    1 -> {
                        channel = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x2
                    }
                    2 -> {
                        spriteKey = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x4
                    }
                    3 -> {
                        gender = composite.decodeIntElement(descriptor, index)
                        seen = seen or 0x8
                    }
                    4 -> {
                        displayName = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x10
                    }
                    5 -> {
                        startedAt = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x20
                    }
                    6 -> {
                        sceneSlug = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x40
                    }
                    7 -> {
                        trailLevel = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // All eight elements are required.
        if ((seen and 255) != 255) {
            throwMissingFieldException(seen, 255, descriptor)
        }
        // Each !! follows the full-mask check. A set bit means decodeStringElement returned a
        // String for that field.
        return BuddyWalkService.MatchJoinBody(
            code = code!!, channel = channel!!, spriteKey = spriteKey!!, gender = gender,
            displayName = displayName!!, startedAt = startedAt!!, sceneSlug = sceneSlug!!,
            trailLevel = trailLevel!!,
        )
    }

    /**
     * All eight elements are written in index order, and none is skipped.
     */
    override fun serialize(encoder: Encoder, value: BuddyWalkService.MatchJoinBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.code)
        composite.encodeStringElement(descriptor, 1, value.channel)
        composite.encodeStringElement(descriptor, 2, value.spriteKey)
        composite.encodeIntElement(descriptor, 3, value.gender)
        composite.encodeStringElement(descriptor, 4, value.displayName)
        composite.encodeStringElement(descriptor, 5, value.startedAt)
        composite.encodeStringElement(descriptor, 6, value.sceneSlug)
        composite.encodeStringElement(descriptor, 7, value.trailLevel)
        composite.endStructure(descriptor)
    }
}
