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
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PendingGrantSerializer : GeneratedSerializer<PendingGrant> {
	/**
	 * id and kind are required strings; the other four elements are optional and nullable.
	 */
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.melreno.dazepixel.domain.PendingGrant") {
		element<String>("id", isOptional = false)
		element<String>("kind", isOptional = false)
		element<String?>("title", isOptional = true)
		element<String?>("message", isOptional = true)
		element<String?>("name_zh", isOptional = true)
		// The nullable payload descriptor lets an explicit null stand in for the nested object.
		element("payload", GrantPayloadSerializer.descriptor.nullable, isOptional = true)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(),
		String.serializer(),
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		GrantPayloadSerializer.nullable,
	)

	override fun serialize(encoder: Encoder, value: PendingGrant) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// id and kind are always written because they are required and non-null.
		compositeEncoder.encodeStringElement(descriptor, 0, value.id)
		compositeEncoder.encodeStringElement(descriptor, 1, value.kind)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.title != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.message != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.message)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.nameZh != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.nameZh)
		// Optional fields, payload included, are left out when null unless the format asks for
		// defaults.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.payload != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, GrantPayloadSerializer, value.payload)
		compositeEncoder.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): PendingGrant {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var bitMask: Int
		var id: String
		var kind: String
		var title: String?
		var message2: String?
		var nameZh2: String?
		var payload2: GrantPayload?
		when (compositeDecoder.decodeSequentially()) {
			true -> {
				id = compositeDecoder.decodeStringElement(descriptor, 0)
				kind = compositeDecoder.decodeStringElement(descriptor, 1)
				// All six bits are set in sequential mode: 63 is binary 111111.
				bitMask = 63
				title = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
				message2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
				nameZh2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
				payload2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, GrantPayloadSerializer, null)
			}
			false -> {
				var elementIndex: Int = 0
				var bitMask2: Int = 0
				var payload: GrantPayload? = null
				var nameZh3: String? = null
				var message3: String? = null
				// These are placeholders until the field is read; bits 0 and 1 record whether id
				// and kind arrived.
				var id2: String = ""
				var title2: String? = null
				var kind2: String = ""
				while (elementIndex != -1) {
					// Keys may come in any order; an index of -1 ends the loop, and any index
					// outside 0 to 5 throws UnknownFieldException.
					when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
						-1 -> elementIndex = -1
						0 -> {
							id2 = compositeDecoder.decodeStringElement(descriptor, 0)
							bitMask2 = bitMask2 or 1
						}
						1 -> {
							kind2 = compositeDecoder.decodeStringElement(descriptor, 1)
							bitMask2 = bitMask2 or 2
						}
						2 -> {
							title2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title2)
							bitMask2 = bitMask2 or 4
						}
						3 -> {
							message3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), message3)
							bitMask2 = bitMask2 or 8
						}
						4 -> {
							nameZh3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), nameZh3)
							bitMask2 = bitMask2 or 16
						}
						5 -> {
							// The nested payload is decoded by GrantPayloadSerializer with its own
							// presence mask.
							payload = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, GrantPayloadSerializer, payload)
							bitMask2 = bitMask2 or 32
						}
						else -> throw UnknownFieldException(index)
					}
				}
				id = id2
				kind = kind2
				// For example, if only id, kind and payload arrive, the mask is 1 or 2 or 32,
				// which is 35.
				bitMask = bitMask2
				message2 = message3
				title = title2
				payload2 = payload
				nameZh2 = nameZh3
			}
		}
		compositeDecoder.endStructure(descriptor)
		// After the mask, the arguments follow descriptor order.
		return PendingGrant(bitMask, id, kind, title, message2, nameZh2, payload2)
	}

}
