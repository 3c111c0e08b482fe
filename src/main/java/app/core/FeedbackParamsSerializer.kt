/*
 * Converts FeedbackParams to and from a twelve-key structure whose keys carry a p_ prefix, from
 * p_content to p_image_url, while the Kotlin properties use plain camel-case names. The descriptor
 * fixes the index of each key, childSerializers gives the serializer for each index in the same
 * order, and both deserialize and serialize walk indices 0 to 11. Decoding records each key it
 * reads as one bit in an integer mask and builds nothing unless all twelve bits are set. Encoding
 * calls the encoder for all twelve keys in index order, p_image_url included when it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object FeedbackParamsSerializer : GeneratedSerializer<FeedbackParams> {
    /**
     * The order of the addElement calls sets each element's index, p_content being 0 and
     * p_image_url 11, and every when branch, mask bit and childSerializers slot below relies on
     * that numbering; none is optional, so no key may be left out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.FeedbackParams", this, 12).apply {
            addElement("p_content", isOptional = false)
            addElement("p_app_version", isOptional = false)
            addElement("p_build", isOptional = false)
            addElement("p_ios_version", isOptional = false)
            addElement("p_device_model", isOptional = false)
            addElement("p_level", isOptional = false)
            addElement("p_total_coin", isOptional = false)
            addElement("p_total_exp", isOptional = false)
            addElement("p_gender", isOptional = false)
            addElement("p_items", isOptional = false)
            addElement("p_has_backpack", isOptional = false)
            addElement("p_image_url", isOptional = false)
        }

    /**
     * The library reads this array to describe each element, so entry n must be the serializer for
     * element n; slot 9 reuses the lazily built list serializer kept on FeedbackParams, and slot
     * 11 wraps String so it accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FeedbackParams.childSerializers
        return arrayOf(
            String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
            Int.serializer(), Int.serializer(), Int.serializer(), String.serializer(),
            childSerializers[9].value, Boolean.serializer(), String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): FeedbackParams {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = FeedbackParams.childSerializers
        var content: String? = null
        var appVersion: String? = null
        var build: String? = null
        var iosVersion: String? = null
        var deviceModel: String? = null
        // The Int and Boolean starting values are only placeholders: a missing key is caught by
        // the mask check before they could reach the constructor.
        var level = 0
        var totalCoin = 0
        var totalExp = 0
        var gender: String? = null
        var items: List<Item>? = null
        var hasBackpack = false
        var imageUrl: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        // Taken when the format promises every element once and in index order, so each is read by
        // fixed index without key lookup and the mask is set to all twelve bits (4095 = 0xFFF) at
        // once.
        if (composite.decodeSequentially()) {
            content = composite.decodeStringElement(descriptor, 0)
            appVersion = composite.decodeStringElement(descriptor, 1)
            build = composite.decodeStringElement(descriptor, 2)
            iosVersion = composite.decodeStringElement(descriptor, 3)
            deviceModel = composite.decodeStringElement(descriptor, 4)
            level = composite.decodeIntElement(descriptor, 5)
            totalCoin = composite.decodeIntElement(descriptor, 6)
            totalExp = composite.decodeIntElement(descriptor, 7)
            gender = composite.decodeStringElement(descriptor, 8)
            items = composite.decodeSerializableElement(
                descriptor, 9, childSerializers[9].value as DeserializationStrategy<List<Item>>, null,
            )
            hasBackpack = composite.decodeBooleanElement(descriptor, 10)
            imageUrl = composite.decodeNullableSerializableElement(
                descriptor, 11, String.serializer(), null,
            )
            seen = 4095
        } else {
            // Otherwise keys may arrive in any order; decodeElementIndex maps each key to its
            // index and returns -1 once the structure has no more elements, which ends the loop,
            // while any other index outside 0..11 throws UnknownFieldException.
            var done = false
            while (!done) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        content = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x1
                    }
                    1 -> {
                        appVersion = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x2
                    }
                    2 -> {
                        build = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x4
                    }
                    3 -> {
                        iosVersion = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x8
                    }
                    4 -> {
                        deviceModel = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x10
                    }
                    5 -> {
                        level = composite.decodeIntElement(descriptor, index)
                        seen = seen or 0x20
                    }
                    6 -> {
                        totalCoin = composite.decodeIntElement(descriptor, index)
                        seen = seen or 0x40
                    }
                    7 -> {
                        totalExp = composite.decodeIntElement(descriptor, index)
                        seen = seen or 0x80
                    }
                    8 -> {
                        gender = composite.decodeStringElement(descriptor, index)
                        seen = seen or 0x100
                    }
                    9 -> {
                        // A repeated p_items key hands the list read so far in as the previous
                        // value, and the mask bit is simply set again.
                        items = composite.decodeSerializableElement(
                            descriptor, index, childSerializers[9].value as DeserializationStrategy<List<Item>>, items,
                        )
                        seen = seen or 0x200
                    }
                    10 -> {
                        hasBackpack = composite.decodeBooleanElement(descriptor, index)
                        seen = seen or 0x400
                    }
                    11 -> {
                        imageUrl = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), imageUrl,
                        )
                        // p_image_url may be null yet still sets its bit, so an explicit null
                        // counts as present while an absent key does not.
                        seen = seen or 0x800
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed first, so the format has finished reading the object before the
        // mask is tested.
        composite.endStructure(descriptor)
        // All twelve elements are required, including the nullable image URL.
        if ((seen and 4095) != 4095) {
            // Example: a body missing only p_gender and p_image_url ends with seen = 4095 - 0x100
            // - 0x800 = 1791, and the library names both keys from the cleared bits.
            throwMissingFieldException(seen, 4095, descriptor)
        }
        // Each !! runs only after the mask check passed, so every string and the list have been
        // assigned; imageUrl is passed on as read, null or not.
        return FeedbackParams(
            content = content!!, appVersion = appVersion!!, build = build!!, iosVersion = iosVersion!!,
            deviceModel = deviceModel!!, level = level, totalCoin = totalCoin, totalExp = totalExp,
            gender = gender!!, items = items!!, hasBackpack = hasBackpack, imageUrl = imageUrl,
        )
    }

    /**
     * Elements are written in index order with the same per-slot serializers that childSerializers
     * reports, the order the sequential branch of deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: FeedbackParams) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = FeedbackParams.childSerializers
        composite.encodeStringElement(descriptor, 0, value.content)
        composite.encodeStringElement(descriptor, 1, value.appVersion)
        composite.encodeStringElement(descriptor, 2, value.build)
        composite.encodeStringElement(descriptor, 3, value.iosVersion)
        composite.encodeStringElement(descriptor, 4, value.deviceModel)
        composite.encodeIntElement(descriptor, 5, value.level)
        composite.encodeIntElement(descriptor, 6, value.totalCoin)
        composite.encodeIntElement(descriptor, 7, value.totalExp)
        composite.encodeStringElement(descriptor, 8, value.gender)
        composite.encodeSerializableElement(
            descriptor, 9, childSerializers[9].value as SerializationStrategy<List<Item>>, value.items,
        )
        composite.encodeBooleanElement(descriptor, 10, value.hasBackpack)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.imageUrl)
        composite.endStructure(descriptor)
    }
}
