@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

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

@OptIn(InternalSerializationApi::class)
object UserRowSerializer : GeneratedSerializer<UserRow> {
    /**
     * Serial names are snake_case keys. Each one maps to the camelCase variable with the same
     * index below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.UserRow", this, 7).apply {
        // Only id is required. display_name is optional even though its serializer is
        // non-nullable.
        addElement("id", false); addElement("display_name", true); addElement("invited_by", true)
        addElement("gender", true); addElement("skin_offset", true); addElement("membership_tier", true)
        addElement("onboarding_completed_at", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable,
        Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): UserRow {
        val input = decoder.beginStructure(descriptor)
        // This is held once and reused for the five string elements.
        val stringSerializer = String.serializer()
        var id: String? = null; var displayName: String? = null; var invitedBy: String? = null
        var gender: String? = null; var skinOffset: Int? = null
        var membershipTier: String? = null; var onboardingCompletedAt: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0); displayName = input.decodeStringElement(descriptor, 1)
            invitedBy = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
                gender = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
                skinOffset = input.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), null)
                membershipTier = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null)
                onboardingCompletedAt = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null)
                // Seven elements read in order set every bit: 127 = 0x7F.
                seen = 127
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    // display_name is read as a plain string, unlike the nullable string elements
                    // 2 to 6.
                    0 -> { id = input.decodeStringElement(descriptor, 0); seen = seen or 1 }; 1 -> { displayName = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { invitedBy = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, invitedBy); seen = seen or 4 }
                    3 -> { gender = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, gender); seen = seen or 8 }
                    4 -> { skinOffset = input.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), skinOffset); seen = seen or 0x10 }
                    5 -> { membershipTier = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, membershipTier); seen = seen or 0x20 }
                    6 -> { onboardingCompletedAt = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, onboardingCompletedAt); seen = seen or 0x40 }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The constructor order differs from the element order: skinOffset comes right after seen,
        // before id.
        return UserRow(seen, skinOffset, id, displayName, invitedBy, gender, membershipTier, onboardingCompletedAt)
    }

    override fun serialize(encoder: Encoder, value: UserRow) {
        val output = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        output.encodeStringElement(descriptor, 0, value.id)
        // display_name is written only when it differs from this literal or when defaults are
        // requested. Changing the literal changes which names get omitted.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.displayName != "专注旅人")
            output.encodeStringElement(descriptor, 1, value.displayName)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.invitedBy != null)
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.invitedBy)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.gender != null)
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.gender)
        // Only null is skipped, so a skinOffset of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.skinOffset != null)
            output.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.skinOffset)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.membershipTier != null)
            output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.membershipTier)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.onboardingCompletedAt != null)
            output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.onboardingCompletedAt)
        output.endStructure(descriptor)
    }
}
