@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Implements the GeneratedSerializer contract by hand: descriptor element order, childSerializers,
 * decode indices and seen bits must all line up, index 0 to 7.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EquippedSlotsSerializer : GeneratedSerializer<EquippedSlots> {
   override val descriptor: SerialDescriptor

   init {
      // The serial name is this exact string, and 8 must equal the number of addElement calls
      // below.
      val serialDesc = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.EquippedSlots", this, 8)
      // false marks user_id as required; the seven slot ids are optional and may be absent from
      // input.
      serialDesc.addElement("user_id", false)
      serialDesc.addElement("hair_item_id", true)
      serialDesc.addElement("hat_item_id", true)
      serialDesc.addElement("top_item_id", true)
      serialDesc.addElement("pants_item_id", true)
      serialDesc.addElement("backpack_item_id", true)
      serialDesc.addElement("shoes_item_id", true)
      serialDesc.addElement("mount_ms_item_id", true)
      descriptor = serialDesc
   }

   /**
    * One entry per element in descriptor order; only the mount id is an Int.
    */
   override fun childSerializers(): Array<KSerializer<*>> {
      val stringSerializer = String.serializer()
      return arrayOf<KSerializer<*>>(
         stringSerializer,
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         Int.serializer().nullable
      )
   }

   override fun deserialize(decoder: Decoder): EquippedSlots {
      val desc = descriptor
      val input = decoder.beginStructure(desc)
      var userId: String? = null
      var hairItemId: String?
      var hatItemId: String?
      var topItemId: String?
      var pantsItemId: String?
      var backpackItemId: String?
      var shoesItemId: String?
      var mountMsItemId: Int?
      // bit mask of the elements that were present
      var seen: Int
      // Sequential formats give every element in index order, so all eight are read without index
      // lookup and the mask is full.
      if (input.decodeSequentially()) {
         userId = input.decodeStringElement(desc, 0)
         val stringSerializer = String.serializer()
         hairItemId = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null)
         hatItemId = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null)
         topItemId = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null)
         pantsItemId = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null)
         backpackItemId = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null)
         shoesItemId = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null)
         mountMsItemId = input.decodeNullableSerializableElement(desc, 7, Int.serializer(), null)
         // 255 has bits 0 to 7 all set.
         seen = 255
      } else {
         var reading = true
         seen = 0
         mountMsItemId = null
         shoesItemId = null
         backpackItemId = null
         hairItemId = null
         hatItemId = null
         topItemId = null
         pantsItemId = null

         while (reading) {
            // -1 means the structure is done, and unknown indices throw. A repeated key overwrites
            // the earlier value and sets the same bit again.
            when (val index = input.decodeElementIndex(desc)) {
               -1 -> reading = false
               0 -> {
                  userId = input.decodeStringElement(desc, 0)
                  // The bit for element i is 1 shl i. For example, only user_id and hat_item_id
                  // present gives 1 or 4 = 5.
                  seen = seen or 1
               }
               1 -> {
                  hairItemId = input.decodeNullableSerializableElement(desc, 1, String.serializer(), hairItemId)
                  seen = seen or 2
               }
               2 -> {
                  hatItemId = input.decodeNullableSerializableElement(desc, 2, String.serializer(), hatItemId)
                  seen = seen or 4
               }
               3 -> {
                  topItemId = input.decodeNullableSerializableElement(desc, 3, String.serializer(), topItemId)
                  seen = seen or 8
               }
               4 -> {
                  pantsItemId = input.decodeNullableSerializableElement(desc, 4, String.serializer(), pantsItemId)
                  seen = seen or 16
               }
               5 -> {
                  backpackItemId = input.decodeNullableSerializableElement(desc, 5, String.serializer(), backpackItemId)
                  seen = seen or 32
               }
               6 -> {
                  shoesItemId = input.decodeNullableSerializableElement(desc, 6, String.serializer(), shoesItemId)
                  seen = seen or 64
               }
               7 -> {
                  mountMsItemId = input.decodeNullableSerializableElement(desc, 7, Int.serializer(), mountMsItemId)
                  seen = seen or 128
               }
               else -> throw UnknownFieldException(index)
            }
         }
      }

      input.endStructure(desc)
      // If user_id never appeared, userId is still null and bit 0 of seen is clear; both go to the
      // constructor as they are.
      return EquippedSlots(seen, userId, hairItemId, hatItemId, topItemId, pantsItemId, backpackItemId, shoesItemId, mountMsItemId)
   }

   override fun serialize(encoder: Encoder, value: EquippedSlots) {
      val desc = descriptor
      val output = encoder.beginStructure(desc)
      val userId = value.userId
      val mountMsItemId = value.mountMsItemId
      val shoesItemId = value.shoesItemId
      val backpackItemId = value.backpackItemId
      val pantsItemId = value.pantsItemId
      val topItemId = value.topItemId
      val hatItemId = value.hatItemId
      val hairItemId = value.hairItemId
      output.encodeStringElement(desc, 0, userId)
      // Null slot ids are left out unless the format asks for defaults to be encoded; user_id is
      // always written.
      if (output.shouldEncodeElementDefault(desc, 1) || hairItemId != null) {
         output.encodeNullableSerializableElement(desc, 1, String.serializer(), hairItemId)
      }
      if (output.shouldEncodeElementDefault(desc, 2) || hatItemId != null) {
         output.encodeNullableSerializableElement(desc, 2, String.serializer(), hatItemId)
      }
      if (output.shouldEncodeElementDefault(desc, 3) || topItemId != null) {
         output.encodeNullableSerializableElement(desc, 3, String.serializer(), topItemId)
      }
      if (output.shouldEncodeElementDefault(desc, 4) || pantsItemId != null) {
         output.encodeNullableSerializableElement(desc, 4, String.serializer(), pantsItemId)
      }
      if (output.shouldEncodeElementDefault(desc, 5) || backpackItemId != null) {
         output.encodeNullableSerializableElement(desc, 5, String.serializer(), backpackItemId)
      }
      if (output.shouldEncodeElementDefault(desc, 6) || shoesItemId != null) {
         output.encodeNullableSerializableElement(desc, 6, String.serializer(), shoesItemId)
      }
      if (output.shouldEncodeElementDefault(desc, 7) || mountMsItemId != null) {
         output.encodeNullableSerializableElement(desc, 7, Int.serializer(), mountMsItemId)
      }
      output.endStructure(desc)
   }
}
