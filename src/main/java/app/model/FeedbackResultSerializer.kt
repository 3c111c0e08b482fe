// The serializer uses kotlinx.serialization internals directly, like plugin-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes FeedbackResult with two required elements, rewarded at index 0 and coin at index 1.
 * These indices must agree across the descriptor, childSerializers, deserialize and serialize.
 */
object FeedbackResultSerializer : kotlinx.serialization.internal.GeneratedSerializer<FeedbackResult> {
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.FeedbackResult", this, 2).apply {
      addElement("rewarded", false)
      addElement("coin", false)
   }
   /**
    * Boolean then Int, in descriptor index order.
    */
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = kotlin.arrayOf(kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.IntSerializer)
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): FeedbackResult {
      var loop = true
      val input = decoder.beginStructure(descriptor)
      // Bit mask of the elements that were read
      var seen = 0
      var rewarded = false
      var coin = 0
      // Sequential formats deliver both elements in order, so seen becomes 3 directly.
      if (input.decodeSequentially()) {
         rewarded = input.decodeBooleanElement(descriptor, 0)
         coin = input.decodeIntElement(descriptor, 1)
         seen = 3
      } else while (loop) {
         // Otherwise -1 ends the loop, indices 0 and 1 set bits 1 and 2, and any other index
         // throws UnknownFieldException.
         when (val index = input.decodeElementIndex(descriptor)) {
            -1 -> {
               loop = false
            }

            0 -> {
               rewarded = input.decodeBooleanElement(descriptor, 0)
               seen = seen or 1
            }

            1 -> {
               coin = input.decodeIntElement(descriptor, 1)
               seen = seen or 2
            }

            else -> throw UnknownFieldException(index)
         }
      }
      input.endStructure(descriptor)
      // Both bits are required. Input with only rewarded leaves seen = 1, and 1 and 3 = 1, which
      // is not 3, so the missing-field exception is thrown rather than returning coin = 0.
      if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
      return FeedbackResult(rewarded, coin)
   }
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: FeedbackResult) {
      val desc = descriptor
      val output = encoder.beginStructure(desc)
      output.encodeBooleanElement(descriptor, 0, value.rewarded)
      // No element is optional, so both are always written.
      output.encodeIntElement(descriptor, 1, value.coin)
      output.endStructure(desc)
   }
}
