@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Element indices 0 to 3 must match across the descriptor, childSerializers, serialize and
 * deserialize.
 */
@OptIn(InternalSerializationApi::class)
object GrantPayloadSerializer : GeneratedSerializer<GrantPayload> {
	/**
	 * Element names such as "style_slug" are the keys written to and read from the wire.
	 */
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.melreno.dazepixel.domain.GrantPayload") {
		element<String?>("style_slug", isOptional = true)
		element<String?>("level", isOptional = true)
		element<Boolean?>("shiny", isOptional = true)
		element<Int?>("amount", isOptional = true)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		String.serializer().nullable,
		Boolean.serializer().nullable,
		Int.serializer().nullable,
	)

	override fun serialize(encoder: Encoder, value: GrantPayload) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// A null field is skipped unless the format asks for defaults, so absent and null read
		// back the same.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.styleSlug != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.styleSlug)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.level != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.level)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.shiny != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.shiny)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.amount != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.amount)
		compositeEncoder.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): GrantPayload {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Presence mask: bit 0 style_slug, bit 1 level, bit 2 shiny, bit 3 amount; it is passed to
		// the GrantPayload constructor.
		var bitMask: Int
		var styleSlug: String?
		var level: String?
		var shiny: Boolean?
		var amount: Int?
		when (compositeDecoder.decodeSequentially()) {
			true -> {
				styleSlug = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
				// Sequential mode reads every element in order, so all four bits are set: 15 is
				// binary 1111.
				bitMask = 15
				level = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
				shiny = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), null)
				amount = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), null)
			}
			false -> {
				var elementIndex: Int = 0
				var bitMask2: Int = 0
				var amount2: Int? = null
				var shiny2: Boolean? = null
				var style2: String? = null
				var level2: String? = null
				// Keys may come in any order; an index of -1 ends the loop, and any index outside
				// 0 to 3 throws UnknownFieldException.
				while (elementIndex != -1) {
					when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
						-1 -> elementIndex = -1
						0 -> {
							// The earlier value is passed as previousValue in case a key repeats.
							style2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), style2)
							// The bit is set even when the decoded value is null, so it marks the
							// key as present.
							bitMask2 = bitMask2 or 1
						}
						1 -> {
							level2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), level2)
							bitMask2 = bitMask2 or 2
						}
						2 -> {
							shiny2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), shiny2)
							bitMask2 = bitMask2 or 4
						}
						3 -> {
							amount2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), amount2)
							bitMask2 = bitMask2 or 8
						}
						else -> throw UnknownFieldException(index)
					}
				}
				level = level2
				// For example, input with only level and amount gives 2 or 8, which is 10.
				bitMask = bitMask2
				styleSlug = style2
				amount = amount2
				shiny = shiny2
			}
		}
		// The structure is closed after all elements have been read and before the result is
		// built.
		compositeDecoder.endStructure(descriptor)
		return GrantPayload(bitMask, styleSlug, level, shiny, amount)
	}

}
