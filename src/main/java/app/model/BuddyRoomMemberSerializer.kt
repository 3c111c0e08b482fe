// The serializer uses kotlinx.serialization internals directly, like plugin-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts BuddyRoomMember to and from any kotlinx.serialization format in the shape of
 * plugin-generated serializers. Element indices 0 to 7 tie the descriptor, childSerializers,
 * deserialize and serialize together, so adding or reordering a field means changing all four in
 * step.
 */
object BuddyRoomMemberSerializer : kotlinx.serialization.internal.GeneratedSerializer<BuddyRoomMember> {
   /**
    * Declares eight elements under a fixed serial name. The second argument of each addElement
    * marks the element optional, so only isNpc and trailLevel may be absent from input.
    */
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.BuddyRoomMember", this, 8).apply {
      addElement("userId", false)
      addElement("displayName", false)
      addElement("spriteKey", false)
      addElement("gender", false)
      addElement("startedAt", false)
      addElement("isHost", false)
      addElement("isNpc", true)
      addElement("trailLevel", true)
   }
   /**
    * The order must match the descriptor indices: gender at index 3 is the only Int, and isHost
    * and isNpc at 5 and 6 are Booleans.
    */
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = kotlin.arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.StringSerializer)
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BuddyRoomMember {
      var loop = true
      val input = decoder.beginStructure(descriptor)
      // Bit mask of the elements that were read
      var seen = 0
      // These nullable placeholders stay null until their element is read. The mask check below
      // makes sure the required ones are set before the !! in the constructor call.
      var userId = null as String?
      var displayName = null as String?
      var spriteKey = null as String?
      var gender = 0
      var startedAt = null as String?
      var isHost = false
      var isNpc = false
      var trailLevel = null as String?
      if (input.decodeSequentially()) {
         // In sequential mode the format promises every element in index order, so all eight are
         // read without looking up indices.
         userId = input.decodeStringElement(descriptor, 0)
         displayName = input.decodeStringElement(descriptor, 1)
         spriteKey = input.decodeStringElement(descriptor, 2)
         gender = input.decodeIntElement(descriptor, 3)
         startedAt = input.decodeStringElement(descriptor, 4)
         isHost = input.decodeBooleanElement(descriptor, 5)
         isNpc = input.decodeBooleanElement(descriptor, 6)
         trailLevel = input.decodeStringElement(descriptor, 7)
         // 255 sets bits 0 to 7, marking all eight elements as read.
         seen = 255
      } else while (loop) {
         // Otherwise elements arrive in any order. The value -1 signals the end of the structure,
         // and any index outside 0..7 is rejected with UnknownFieldException.
         when (val index = input.decodeElementIndex(descriptor)) {
            -1 -> {
               loop = false
            }

            0 -> {
               userId = input.decodeStringElement(descriptor, 0)
               // Element i sets bit 1 shl i, giving 1, 2, 4, 8, 0x10, 0x20, 0x40 and 0x80 for
               // indices 0 to 7. A repeated element overwrites the earlier value.
               seen = seen or 1
            }

            1 -> {
               displayName = input.decodeStringElement(descriptor, 1)
               seen = seen or 2
            }

            2 -> {
               spriteKey = input.decodeStringElement(descriptor, 2)
               seen = seen or 4
            }

            3 -> {
               gender = input.decodeIntElement(descriptor, 3)
               seen = seen or 8
            }

            4 -> {
               startedAt = input.decodeStringElement(descriptor, 4)
               seen = seen or 0x10
            }

            5 -> {
               isHost = input.decodeBooleanElement(descriptor, 5)
               seen = seen or 0x20
            }

            6 -> {
               isNpc = input.decodeBooleanElement(descriptor, 6)
               seen = seen or 0x40
            }

            7 -> {
               trailLevel = input.decodeStringElement(descriptor, 7)
               seen = seen or 0x80
            }

            else -> throw UnknownFieldException(index)
         }
      }
      input.endStructure(descriptor)
      // 63 covers bits 0 to 5, the six required elements. For example, input lacking gender gives
      // seen = 1+2+4+0x10+0x20 = 55, and 55 and 63 = 55, so the exception naming the absent
      // elements is thrown. The optional bits 0x40 and 0x80 are ignored.
      if ((seen and 63) != 63) throwMissingFieldException(seen, 63, descriptor)
      // trailLevel falls back to "common" when it was not read, and isNpc keeps its false start
      // value.
      return BuddyRoomMember(userId!!, displayName!!, spriteKey!!, gender, startedAt!!, isHost, isNpc, trailLevel ?: "common")
   }
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BuddyRoomMember) {
      val desc = descriptor
      val output = encoder.beginStructure(desc)
      output.encodeStringElement(descriptor, 0, value.userId)
      output.encodeStringElement(descriptor, 1, value.displayName)
      output.encodeStringElement(descriptor, 2, value.spriteKey)
      output.encodeIntElement(descriptor, 3, value.gender)
      output.encodeStringElement(descriptor, 4, value.startedAt)
      output.encodeBooleanElement(descriptor, 5, value.isHost)
      // isNpc is written only when true or when the format asks for defaults. This mirrors the
      // false fallback in deserialize, so a round trip keeps the value.
      if (output.shouldEncodeElementDefault(descriptor, 6) || value.isNpc) output.encodeBooleanElement(descriptor, 6, value.isNpc)
      // The same rule applies here: "common" is omitted unless defaults are encoded.
      if (output.shouldEncodeElementDefault(descriptor, 7) || value.trailLevel != "common") output.encodeStringElement(descriptor, 7, value.trailLevel)
      output.endStructure(desc)
   }
}
