/*
 * Converts GeneratedBattleActionClip to and from a five-element kotlinx.serialization structure.
 * The descriptor fixes each element's name, index and optionality, and deserialize and serialize
 * use those same indices. Delays are handled as a list of ints, and the canvas is handled by
 * GeneratedBattleCanvasSerializer. Deserialize records which elements arrived in a bit mask and
 * rejects input that lacks a required one. Serialize always writes frames, canvas and asset_url,
 * and leaves out loop and delays_ms when they hold their defaults unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GeneratedBattleActionClipSerializer : GeneratedSerializer<GeneratedBattleActionClip> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.GeneratedBattleActionClip", GeneratedBattleActionClipSerializer, 5)
            .apply {
                // The second argument marks an element optional, so frames, canvas and asset_url
                // must appear in input, while loop and delays_ms may be absent; the order of these
                // calls sets indices 0 to 4.
                addElement("frames", false)
                addElement("loop", true)
                addElement("delays_ms", true)
                addElement("canvas", false)
                addElement("asset_url", false)
            }

    /**
     * The array order must match the descriptor indices, so index 2 is the int list and index 3 is
     * the canvas.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val delaysSerializer = ListSerializer(IntSerializer)
        return arrayOf(
            IntSerializer,
            BooleanSerializer,
            @Suppress("UNCHECKED_CAST") (delaysSerializer as KSerializer<List<Int>>),
            GeneratedBattleCanvasSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): GeneratedBattleActionClip {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val delaysSerializer = ListSerializer(IntSerializer) as KSerializer<List<Int>>
        // These starting values stand in for absent optional elements: loop stays false, and a
        // missing delays_ms becomes an empty list on return.
        var frames = 0
        var loop = false
        var delaysMs: List<Int>? = null
        var canvas: GeneratedBattleCanvas? = null
        var assetUrl: String? = null
        // bit mask of decoded elements
        var seen = 0
        // In sequential mode the format supplies every element in index order, so all five bits
        // are set at once (1+2+4+8+16 = 31).
        if (input.decodeSequentially()) {
            frames = input.decodeIntElement(descriptor, 0)
            loop = input.decodeBooleanElement(descriptor, 1)
            delaysMs = input.decodeSerializableElement(descriptor, 2, delaysSerializer, null)
            canvas = input.decodeSerializableElement(descriptor, 3, GeneratedBattleCanvasSerializer, null)
            assetUrl = input.decodeStringElement(descriptor, 4)
            seen = 31
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        frames = input.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        loop = input.decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The previously decoded list is passed back so the decoder can merge it
                        // if the element appears more than once.
                        delaysMs = input.decodeSerializableElement(descriptor, 2, delaysSerializer, delaysMs)
                        seen = seen or 4
                    }
                    3 -> {
                        canvas = input.decodeSerializableElement(descriptor, 3, GeneratedBattleCanvasSerializer, canvas)
                        seen = seen or 8
                    }
                    4 -> {
                        assetUrl = input.decodeStringElement(descriptor, 4)
                        seen = seen or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // 25 is 1+8+16, the bits for frames, canvas and asset_url; for example, seen = 29 passes
        // with loop missing, but seen = 9 fails because bit 16 for asset_url is absent.
        if ((seen and 25) != 25) throwMissingFieldException(seen, 25, descriptor)
        // Once the mask check passes, canvas and assetUrl have been decoded, so the non-null
        // assertions hold.
        return GeneratedBattleActionClip(frames, loop, delaysMs ?: listOf(), canvas!!, assetUrl!!)
    }

    override fun serialize(encoder: Encoder, value: GeneratedBattleActionClip) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val delaysSerializer = ListSerializer(IntSerializer) as KSerializer<List<Int>>
        output.encodeIntElement(descriptor, 0, value.frames)
        // A false loop is skipped unless the format encodes defaults; a reader missing the element
        // falls back to false in deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.loop) {
            output.encodeBooleanElement(descriptor, 1, value.loop)
        }
        // An empty delays list is omitted in the same way and is read back as an empty list.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.delaysMs != emptyList<Int>()) {
            output.encodeSerializableElement(descriptor, 2, delaysSerializer, value.delaysMs)
        }
        output.encodeSerializableElement(descriptor, 3, GeneratedBattleCanvasSerializer, value.canvas)
        output.encodeStringElement(descriptor, 4, value.assetUrl)
        output.endStructure(descriptor)
    }
}
