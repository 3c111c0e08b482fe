@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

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

/**
 * Serializer for RemoteReleaseNote. version, previousVersion and items have no defaults, so each
 * must be present.
 */
@OptIn(InternalSerializationApi::class)
object RemoteReleaseNoteSerializer : GeneratedSerializer<RemoteReleaseNote> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.RemoteReleaseNote", this, 3).also { d ->
            d.addElement("version", false)
            // The wire key is camelCase here, unlike the snake_case keys elsewhere in this
            // package.
            d.addElement("previousVersion", false)
            d.addElement("items", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        val serializer1 = String.serializer()
        val serializer2 = RemoteReleaseItems.serializer()
        return arrayOf(serializer, serializer1, serializer2)
    }

    override fun deserialize(decoder: Decoder): RemoteReleaseNote {
        // Null only marks a value as not yet read. The seen check below guarantees all three are
        // set before the !! conversions.
        var version: String? = null
        var previous_version: String? = null
        var items: RemoteReleaseItems? = null
        // bits of the elements that were read; all three are required
        var seen = 0
        val c = decoder.beginStructure(descriptor)
        if (c.decodeSequentially()) {
            version = c.decodeStringElement(descriptor, 0)
            previous_version = c.decodeStringElement(descriptor, 1)
            items = c.decodeSerializableElement(descriptor, 2, RemoteReleaseItems.serializer(), null)
            // In-order formats deliver every element, so all bits are set directly.
            seen = 0b111
        } else {
            var more = true
            while (more) {
                when (val i = c.decodeElementIndex(descriptor)) {
                    -1 -> more = false
                    0 -> {
                        version = c.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        previous_version = c.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        items = c.decodeSerializableElement(descriptor, 2, RemoteReleaseItems.serializer(), items)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        c.endStructure(descriptor)
        // For example, a note without items leaves seen = 0b011. It fails here with a
        // missing-field error rather than a null error at the !! below.
        if ((seen and 0b111) != 0b111) {
            throwMissingFieldException(seen, 0b111, descriptor)
        }
        return RemoteReleaseNote(version!!, previous_version!!, items!!)
    }

    override fun serialize(encoder: Encoder, value: RemoteReleaseNote) {
        val c = encoder.beginStructure(descriptor)
        // All three elements are written unconditionally because none has a default to omit.
        c.encodeStringElement(descriptor, 0, value.version)
        c.encodeStringElement(descriptor, 1, value.previousVersion)
        c.encodeSerializableElement(descriptor, 2, RemoteReleaseItems.serializer(), value.items)
        c.endStructure(descriptor)
    }
}
