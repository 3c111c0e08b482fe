// The serializer uses kotlinx.serialization internals directly, like plugin-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes Outfit with snake_case element names (user_id, slot_index, is_active), so encoded
 * data uses those keys instead of the Kotlin property names. Indices 0 to 5 must stay aligned
 * across the descriptor, childSerializers, deserialize and serialize.
 */
object OutfitSerializer : kotlinx.serialization.internal.GeneratedSerializer<Outfit> {
   /**
    * Only items, at index 5, is optional; the first five elements are required.
    */
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.Outfit", this, 6).apply {
      addElement("id", false)
      addElement("user_id", false)
      addElement("slot_index", false)
      addElement("name", false)
      addElement("is_active", false)
      addElement("items", true)
   }
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
      // Of this lazy array, only slot 5 is read here. It holds a map serializer with String keys
      // and EquippedItem values.
      val typeSerializers = kotlin.arrayOf(lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.IntSerializer), lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.BooleanSerializer), lazyOf(kotlinx.serialization.builtins.MapSerializer(kotlinx.serialization.internal.StringSerializer, EquippedItem.serializer())))
      // Element serializers in index order, with slot_index as Int and is_active as Boolean.
      return kotlin.arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.BooleanSerializer, typeSerializers[5].value
      )
   }
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Outfit {
      var loop = true
      val input = decoder.beginStructure(descriptor)
      // This is the same array as in childSerializers, built again here to supply the items map
      // deserializer.
      val typeSerializers = kotlin.arrayOf(lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.IntSerializer), lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.BooleanSerializer), lazyOf(kotlinx.serialization.builtins.MapSerializer(kotlinx.serialization.internal.StringSerializer, EquippedItem.serializer())))
      // Bit mask of the elements that were read
      var seen = 0
      var id = null as String?
      var userId = null as String?
      var slotIndex = 0
      var name = null as String?
      var isActive = false
      var items = null as Map<String, EquippedItem>?
      if (input.decodeSequentially()) {
         // Sequential mode reads all six elements in index order and passes no previous map value,
         // then marks bits 0 to 5 by setting seen to 63.
         id = input.decodeStringElement(descriptor, 0)
         userId = input.decodeStringElement(descriptor, 1)
         slotIndex = input.decodeIntElement(descriptor, 2)
         name = input.decodeStringElement(descriptor, 3)
         isActive = input.decodeBooleanElement(descriptor, 4)
         items = input.decodeSerializableElement(descriptor, 5, typeSerializers[5].value as kotlinx.serialization.DeserializationStrategy<Map<String, EquippedItem>>, null as Map<String, EquippedItem>?)
         seen = 63
      } else while (loop) {
         // Otherwise elements come in any order until -1. Each index i sets bit 1 shl i, and
         // unknown indices throw UnknownFieldException.
         when (val index = input.decodeElementIndex(descriptor)) {
            -1 -> {
               loop = false
            }

            0 -> {
               id = input.decodeStringElement(descriptor, 0)
               seen = seen or 1
            }

            1 -> {
               userId = input.decodeStringElement(descriptor, 1)
               seen = seen or 2
            }

            2 -> {
               slotIndex = input.decodeIntElement(descriptor, 2)
               seen = seen or 4
            }

            3 -> {
               name = input.decodeStringElement(descriptor, 3)
               seen = seen or 8
            }

            4 -> {
               isActive = input.decodeBooleanElement(descriptor, 4)
               seen = seen or 0x10
            }

            5 -> {
               // Unlike the sequential path, this passes the map from any earlier items entry as
               // the previous value instead of null.
               items = input.decodeSerializableElement(descriptor, 5, typeSerializers[5].value as kotlinx.serialization.DeserializationStrategy<Map<String, EquippedItem>>, items)
               seen = seen or 0x20
            }

            else -> throw UnknownFieldException(index)
         }
      }
      input.endStructure(descriptor)
      // 31 covers bits 0 to 4, the required elements, and leaves out items at 0x20. For example,
      // reading all but is_active gives seen = 1+2+4+8 = 15, and 15 and 31 = 15, so it throws.
      // Reading all five required elements without items gives 31 and passes.
      if ((seen and 31) != 31) throwMissingFieldException(seen, 31, descriptor)
      // An absent items element becomes an empty map.
      return Outfit(id!!, userId!!, slotIndex, name!!, isActive, items ?: emptyMap())
   }
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Outfit) {
      val desc = descriptor
      val output = encoder.beginStructure(desc)
      // Built again to supply the items map serializer used below.
      val typeSerializers = kotlin.arrayOf(lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.IntSerializer), lazyOf(kotlinx.serialization.internal.StringSerializer), lazyOf(kotlinx.serialization.internal.BooleanSerializer), lazyOf(kotlinx.serialization.builtins.MapSerializer(kotlinx.serialization.internal.StringSerializer, EquippedItem.serializer())))
      output.encodeStringElement(descriptor, 0, value.id)
      output.encodeStringElement(descriptor, 1, value.userId)
      output.encodeIntElement(descriptor, 2, value.slotIndex)
      output.encodeStringElement(descriptor, 3, value.name)
      output.encodeBooleanElement(descriptor, 4, value.isActive)
      // items is written only when non-empty or when the format asks for defaults. The check uses
      // map equality, so any empty map counts as the default that deserialize restores.
      if (output.shouldEncodeElementDefault(descriptor, 5) || value.items != emptyMap<String, EquippedItem>()) output.encodeSerializableElement(descriptor, 5, typeSerializers[5].value as kotlinx.serialization.SerializationStrategy<Map<String, EquippedItem>>, value.items)
      output.endStructure(desc)
   }
}
