/*
 * Converts EquipmentAttributes to and from structured formats by hand, using three optional Int
 * elements keyed focus_exp_pct, charm_pct and fortune_pct. The descriptor fixes element indices 0
 * to 2, and deserialize and serialize both address elements by those indices. The order of the
 * addElement calls must therefore stay in step with the when branches and the encode calls. Any
 * absent key decodes as 0, and serialize omits a zero value unless the format asks for defaults.
 */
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

@OptIn(InternalSerializationApi::class)
object EquipmentAttributesSerializer : GeneratedSerializer<EquipmentAttributes> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.EquipmentAttributes", this, 3).also { d ->
            d.addElement("focus_exp_pct", true)
            d.addElement("charm_pct", true)
            d.addElement("fortune_pct", true)
        }

    /**
     * One Int serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = Int.serializer()
        val serializer1 = Int.serializer()
        val serializer2 = Int.serializer()
        return arrayOf(serializer, serializer1, serializer2)
    }

    override fun deserialize(decoder: Decoder): EquipmentAttributes {
        var focus_exp_percent = 0
        var charm_percent = 0
        var fortune_percent = 0
        val c = decoder.beginStructure(descriptor)
        // Formats that promise every element in order are read straight through; otherwise keys
        // arrive in any order and are dispatched by index until -1 signals the end.
        if (c.decodeSequentially()) {
            focus_exp_percent = c.decodeIntElement(descriptor, 0)
            charm_percent = c.decodeIntElement(descriptor, 1)
            fortune_percent = c.decodeIntElement(descriptor, 2)
        } else {
            var more = true
            while (more) {
                when (val i = c.decodeElementIndex(descriptor)) {
                    -1 -> more = false
                    0 -> focus_exp_percent = c.decodeIntElement(descriptor, 0)
                    1 -> charm_percent = c.decodeIntElement(descriptor, 1)
                    2 -> fortune_percent = c.decodeIntElement(descriptor, 2)
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        c.endStructure(descriptor)
        return EquipmentAttributes(focus_exp_percent, charm_percent, fortune_percent)
    }

    /**
     * A field equal to 0 is skipped unless the format encodes defaults, matching the 0 that
     * deserialize assumes for a missing key; for example a charmPercent of 0 is omitted and a
     * value of 5 is written.
     */
    override fun serialize(encoder: Encoder, value: EquipmentAttributes) {
        val c = encoder.beginStructure(descriptor)
        if (c.shouldEncodeElementDefault(descriptor, 0) || 0 != value.focusExpPercent) {
            c.encodeIntElement(descriptor, 0, value.focusExpPercent)
        }
        if (c.shouldEncodeElementDefault(descriptor, 1) || 0 != value.charmPercent) {
            c.encodeIntElement(descriptor, 1, value.charmPercent)
        }
        if (c.shouldEncodeElementDefault(descriptor, 2) || 0 != value.fortunePercent) {
            c.encodeIntElement(descriptor, 2, value.fortunePercent)
        }
        c.endStructure(descriptor)
    }
}
