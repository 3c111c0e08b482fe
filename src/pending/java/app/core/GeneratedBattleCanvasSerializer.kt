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
internal object GeneratedBattleCanvasSerializer : GeneratedSerializer<GeneratedBattleCanvas> {
    /**
     * The serial name and element order fix the encoded shape: width is element 0 and height is
     * element 1, matching the indices used below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.GeneratedBattleCanvas", this, 2).apply {
            addElement("width", isOptional = false)
            addElement("height", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): GeneratedBattleCanvas {
        val composite = decoder.beginStructure(descriptor)
        var width = 0
        var height = 0
        // Bit n is set once element n has been read.
        var seen = 0
        // Sequential formats supply every element in declared order, so both are read directly and
        // seen becomes 3, with bits 0 and 1 set.
        if (composite.decodeSequentially()) {
            width = composite.decodeIntElement(descriptor, 0)
            height = composite.decodeIntElement(descriptor, 1)
            seen = 3
        } else {
            var done = false
            while (!done) {
                // -1 ends the structure and any index other than 0 or 1 throws. A repeated index
                // overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        width = composite.decodeIntElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        height = composite.decodeIntElement(descriptor, index)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required.
        if ((seen and 3) != 3) {
            // For example, seen = 1 means height never arrived, and the exception names the
            // missing element from the descriptor.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return GeneratedBattleCanvas(width, height)
    }

    override fun serialize(encoder: Encoder, value: GeneratedBattleCanvas) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.width)
        composite.encodeIntElement(descriptor, 1, value.height)
        composite.endStructure(descriptor)
    }
}
