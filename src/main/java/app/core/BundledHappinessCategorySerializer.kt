/*
 * Reads and writes BundledHappinessCategory as a structure of four required elements: id, name,
 * description and count. When the format allows it, decoding takes the elements in fixed order.
 * Otherwise it loops over element indexes and sets one bit in a mask for each field it sees. If
 * any bit is missing once the structure ends, decoding throws. Encoding always writes all four
 * elements in descriptor order. The element indexes 0 to 3 tie the descriptor, childSerializers,
 * deserialize and serialize together, so changing a field means changing all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal class BundledHappinessCategorySerializer : GeneratedSerializer<BundledHappinessCategory> {
    /**
     * Each addElement call with false marks that element as required, and its position here is the
     * index used everywhere below.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.BundledHappinessCategory", this, 4).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("description", false)
        addElement("count", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // The serializers follow element order: three strings, then an Int for count.
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, IntSerializer)
    }

    override fun deserialize(decoder: Decoder): BundledHappinessCategory {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bundleId: String? = null
        var name: String? = null
        var description: String? = null
        var count = 0
        var index: Int
        // In sequential mode the format promises every element in order, so the mask is set
        // straight to 15 rather than built bit by bit.
        if (composite.decodeSequentially()) {
            bundleId = composite.decodeStringElement(descriptor, 0)
            name = composite.decodeStringElement(descriptor, 1)
            description = composite.decodeStringElement(descriptor, 2)
            count = composite.decodeIntElement(descriptor, 3)
            index = 15
        } else {
            index = 0
            var shouldContinue = true
            while (shouldContinue) {
                val currentIndex = composite.decodeElementIndex(descriptor)
                when (currentIndex) {
                    -1 -> shouldContinue = false
                    0 -> {
                        bundleId = composite.decodeStringElement(descriptor, 0)
                        // Each field owns one bit: id 1, name 2, description 4 and count 8. Seeing
                        // only id and count leaves a mask of 9.
                        index = index or 1
                    }
                    1 -> {
                        name = composite.decodeStringElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        description = composite.decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                        count = composite.decodeIntElement(descriptor, 3)
                        index = index or 8
                    }
                    else -> throw UnknownFieldException(currentIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // With mask 9, 9 AND 15 is 9, not 15, so this throws for name and description. Getting
        // past this check means every !! below holds.
        if ((index and 15) != 15) throwMissingFieldException(index, 15, descriptor)
        return BundledHappinessCategory(bundleId!!, name!!, description!!, count)
    }

    override fun serialize(encoder: Encoder, value: BundledHappinessCategory) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.description)
        composite.encodeIntElement(descriptor, 3, value.count)
        composite.endStructure(descriptor)
    }

    companion object {
        /** The one instance, as ProviderFactory 20 reads it. */
        @JvmField
        val instance = BundledHappinessCategorySerializer()
    }
}
