@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object FocusDiaryEntrySerializer
    : kotlinx.serialization.internal.GeneratedSerializer<FocusDiaryEntry> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        // Elements 0 to 2 are required and 3 to 8 optional; this order must match
        // childSerializers, the decode indices and the mask bits, where element i owns bit 1 shl
        // i.
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.melreno.dazepixel.domain.FocusDiaryEntry", this, 9)
        serialDescriptor.addElement("session_id", isOptional = false)
        serialDescriptor.addElement("started_at", isOptional = false)
        serialDescriptor.addElement("duration_seconds", isOptional = false)
        serialDescriptor.addElement("scene_slug", isOptional = true)
        serialDescriptor.addElement("exp_earned", isOptional = true)
        serialDescriptor.addElement("coin_earned", isOptional = true)
        serialDescriptor.addElement("mode", isOptional = true)
        serialDescriptor.addElement("focus_category_key", isOptional = true)
        serialDescriptor.addElement("focus_category_name", isOptional = true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): FocusDiaryEntry {
        val structureDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Each set bit marks an element that was present in the input
        var bitMask = 0
        // Placeholders for absent elements; the mask records which of them were really read.
        var sessionId = ""
        var startedAt = ""
        var durationSec = 0
        var sceneSlug: String? = null
        var expEarned = 0
        var coinEarned = 0
        var mode = ""
        var focusCategoryKey: String? = null
        var focusCategoryName: String? = null
        if (structureDecoder.decodeSequentially()) {
            sessionId = structureDecoder.decodeStringElement(descriptor, 0)
            startedAt = structureDecoder.decodeStringElement(descriptor, 1)
            durationSec = structureDecoder.decodeIntElement(descriptor, 2)
            sceneSlug = structureDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            expEarned = structureDecoder.decodeIntElement(descriptor, 4)
            coinEarned = structureDecoder.decodeIntElement(descriptor, 5)
            mode = structureDecoder.decodeStringElement(descriptor, 6)
            focusCategoryKey = structureDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            focusCategoryName = structureDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            // All nine elements arrive in sequential mode, so every bit is set: 511 is 2^9 - 1.
            bitMask = 511
        } else {
            while (loop) {
                // Each read ORs in its bit; input with only session_id, started_at and
                // duration_seconds leaves the mask at 1 or 2 or 4 = 7.
                when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> { sessionId = structureDecoder.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
                    1 -> { startedAt = structureDecoder.decodeStringElement(descriptor, 1); bitMask = bitMask or 2 }
                    2 -> { durationSec = structureDecoder.decodeIntElement(descriptor, 2); bitMask = bitMask or 4 }
                    3 -> { sceneSlug = structureDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), sceneSlug); bitMask = bitMask or 8 }
                    4 -> { expEarned = structureDecoder.decodeIntElement(descriptor, 4); bitMask = bitMask or 16 }
                    5 -> { coinEarned = structureDecoder.decodeIntElement(descriptor, 5); bitMask = bitMask or 32 }
                    // An absent mode leaves the empty string here, while serialize treats "normal"
                    // as the default it may omit.
                    6 -> { mode = structureDecoder.decodeStringElement(descriptor, 6); bitMask = bitMask or 64 }
                    7 -> { focusCategoryKey = structureDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), focusCategoryKey); bitMask = bitMask or 128 }
                    8 -> { focusCategoryName = structureDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), focusCategoryName); bitMask = bitMask or 256 }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        structureDecoder.endStructure(descriptor)
        return FocusDiaryEntry(
            bitMask,
            sessionId,
            startedAt,
            durationSec,
            sceneSlug,
            expEarned,
            coinEarned,
            mode,
            focusCategoryKey,
            focusCategoryName,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: FocusDiaryEntry) {
        val composite = encoder.beginStructure(descriptor)
        // Each optional value is read once into a local, and the same local is both tested and
        // encoded.
        val outgoingFocusCategoryName = value.focusCategoryName
        val outgoingFocusCategoryKey = value.focusCategoryKey
        val outgoingMode = value.mode
        val outgoingCoinEarned = value.coinEarned
        val outgoingExpEarned = value.expEarned
        val outgoingSceneSlug = value.sceneSlug
        val outgoingSessionId = value.sessionId
        // The three required elements are always written, whatever their values.
        composite.encodeStringElement(descriptor, 0, outgoingSessionId)
        composite.encodeStringElement(descriptor, 1, value.startedAt)
        composite.encodeIntElement(descriptor, 2, value.durationSec)
        // Null optional strings are omitted unless the format asks for defaults; when written, a
        // null is encoded explicitly.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || outgoingSceneSlug != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), outgoingSceneSlug)
        }
        // Zero exp_earned and coin_earned are skipped by default, so readers must treat their
        // absence as 0.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || outgoingExpEarned != 0) {
            composite.encodeIntElement(descriptor, 4, outgoingExpEarned)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || outgoingCoinEarned != 0) {
            composite.encodeIntElement(descriptor, 5, outgoingCoinEarned)
        }
        // mode is omitted only when it equals "normal"; any other value, including the empty
        // string, is written.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || outgoingMode != "normal") {
            composite.encodeStringElement(descriptor, 6, outgoingMode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || outgoingFocusCategoryKey != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), outgoingFocusCategoryKey)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || outgoingFocusCategoryName != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), outgoingFocusCategoryName)
        }
        composite.endStructure(descriptor)
    }
}
