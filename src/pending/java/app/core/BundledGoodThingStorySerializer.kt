@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BundledGoodThingStorySerializer : GeneratedSerializer<app.core.BundledGoodThingStory> {
    /**
     * Element order fixes the indices 0–6 used below and the bit each one sets in seen.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melreno.dazepixel.data.BundledGoodThingStory") {
            element("id", String.serializer().descriptor)
            element("title", String.serializer().descriptor)
            element("record", String.serializer().descriptor)
            element("titleEN", String.serializer().nullable.descriptor, isOptional = true)
            element("recordEN", String.serializer().nullable.descriptor, isOptional = true)
            element("categoryId", String.serializer().descriptor, isOptional = true)
            element("categoryName", String.serializer().descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): app.core.BundledGoodThingStory {
        var shouldDecode = true
        // Bit i is set when element i is read. For example, id plus record gives 0b101 = 5.
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // These three have no default. The missing-field check below keeps the constructor from
        // reading an unassigned lateinit, which would throw.
        lateinit var id: String
        lateinit var title: String
        lateinit var record: String
        var titleEN: String? = null
        var recordEN: String? = null
        // These defaults must equal the literals compared in serialize, or an omitted field would
        // decode to a different value.
        var categoryId = "progress"
        var categoryName = "做成一件小事"
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            title = input.decodeStringElement(descriptor, 1)
            record = input.decodeStringElement(descriptor, 2)
            titleEN = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            recordEN = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            categoryId = input.decodeStringElement(descriptor, 5)
            categoryName = input.decodeStringElement(descriptor, 6)
            // 0x7f sets all seven bits, because sequential decoding always delivers every element.
            seen = 0x7f
        } else {
            while (shouldDecode) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> shouldDecode = false
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        title = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        record = input.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded against it.
                        titleEN = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), titleEN)
                        seen = seen or 8
                    }
                    4 -> {
                        recordEN = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), recordEN)
                        seen = seen or 0x10
                    }
                    5 -> {
                        categoryId = input.decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        categoryName = input.decodeStringElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before validation, so a missing field is reported only after the
        // whole object is read.
        input.endStructure(descriptor)
        // id, title and record are required
        if (seen and 7 != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return app.core.BundledGoodThingStory(
            id = id,
            title = title,
            record = record,
            titleEN = titleEN,
            recordEN = recordEN,
            categoryId = categoryId,
            categoryName = categoryName,
        )
    }

    override fun serialize(encoder: Encoder, value: app.core.BundledGoodThingStory) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.record)
        // A null titleEN is omitted unless defaults are forced. The decoder then yields null
        // again.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.titleEN != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.titleEN)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.recordEN != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.recordEN)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.categoryId != "progress") {
            output.encodeStringElement(descriptor, 5, value.categoryId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.categoryName != "做成一件小事") {
            output.encodeStringElement(descriptor, 6, value.categoryName)
        }
        output.endStructure(descriptor)
    }
}
