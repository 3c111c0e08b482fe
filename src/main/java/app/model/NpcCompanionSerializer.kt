// The plugin's primitive serializers and descriptor class are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// ── NpcCompanion ────────────────────────────────────────────────────────────

object NpcCompanionSerializer : GeneratedSerializer<NpcCompanion> {
    /**
     * id, name and gender are marked required, and items and has_backpack are optional. The serial
     * names are the keys read and written, so id fills the local npcId and has_backpack fills
     * hasBackpack.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.NpcCompanion", this, 5).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("gender", false)
            addElement("items", true)
            addElement("has_backpack", true)
    }

    // The list element serializer is held lazily by the model class.
    override fun childSerializers(): Array<KSerializer<*>> {
        // The array is built afresh on every call. lazyOf wraps serializers that already exist, so
        // nothing is deferred, and only index 3, a list of strings, is read from it.
        val lazySerializers = arrayOf(lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(ListSerializer(StringSerializer)), lazyOf(BooleanSerializer))
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            lazySerializers[3].value as kotlinx.serialization.KSerializer<Any>,
            BooleanSerializer,
        )
    }

    /**
     * Fields are collected into locals, and the three required strings are checked after
     * endStructure.
     */
    override fun deserialize(decoder: Decoder): NpcCompanion {
        val dec = decoder.beginStructure(descriptor)
        val lazySerializers = arrayOf(lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(ListSerializer(StringSerializer)), lazyOf(BooleanSerializer))
        var npcId: String? = null
        var name: String? = null
        var gender: String? = null
        var items: List<String>? = null
        // hasBackpack starts at false, the same value serialize treats as its default. An absent
        // has_backpack therefore decodes to false with no null check.
        var hasBackpack = false

        // This branch is taken only when the decoder promises all five elements in order, so none
        // can be missing here.
        if (dec.decodeSequentially()) {
            npcId = dec.decodeStringElement(descriptor, 0)
            name = dec.decodeStringElement(descriptor, 1)
            gender = dec.decodeStringElement(descriptor, 2)
            items = dec.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as kotlinx.serialization.KSerializer<Any>, null) as List<String>
            hasBackpack = dec.decodeBooleanElement(descriptor, 4)
        } else {
            loop@ while (true) {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    0 -> npcId = dec.decodeStringElement(descriptor, 0)
                    1 -> name = dec.decodeStringElement(descriptor, 1)
                    2 -> gender = dec.decodeStringElement(descriptor, 2)
                    // The current items list is passed as the previous value, so a repeated items
                    // key is decoded with the earlier list available.
                    3 -> items = dec.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as kotlinx.serialization.KSerializer<Any>, items) as List<String>
                    4 -> hasBackpack = dec.decodeBooleanElement(descriptor, 4)
                    // DECODE_DONE ends the loop, and any index beyond 4 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // Each of id, name and gender throws MissingFieldException if absent, and items falls back
        // to an empty list. For example, {"id":"a","name":"b","gender":"c"} gives empty items and
        // hasBackpack false.
        return NpcCompanion(
            id = npcId ?: throw MissingFieldException("id", descriptor.serialName),
            name = name ?: throw MissingFieldException("name", descriptor.serialName),
            gender = gender ?: throw MissingFieldException("gender", descriptor.serialName),
            items = items ?: emptyList(), hasBackpack = hasBackpack
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: NpcCompanion) {
        val lazySerializers = arrayOf(lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(StringSerializer), lazyOf(ListSerializer(StringSerializer)), lazyOf(BooleanSerializer))
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.name)
        enc.encodeStringElement(descriptor, 2, value.gender)
        // items is skipped when it equals an empty list, unless the encoder asks for defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.items != emptyList<String>())
            enc.encodeSerializableElement(descriptor, 3, lazySerializers[3].value as kotlinx.serialization.SerializationStrategy<Any>, value.items)
        // hasBackpack is written only when true, or when defaults are requested. Decoding the
        // example above and encoding it again writes just the three strings.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.hasBackpack)
            enc.encodeBooleanElement(descriptor, 4, value.hasBackpack)
        enc.endStructure(descriptor)
    }
}
