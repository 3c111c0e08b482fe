@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes RegisterClientParams under the keys p_platform, p_app_version, p_build,
 * p_os_version and p_device_model.
 */
internal class RegisterClientParamsSerializer : GeneratedSerializer<DazepixelRepository.RegisterClientParams> {
    /**
     * The order of the elements fixes the indexes used below and in childSerializers, and renaming
     * a key changes the wire format.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.melreno.dazepixel.data.DazepixelRepository.RegisterClientParams", this, 5).apply {
        addElement("p_platform", false)
        addElement("p_app_version", false)
        addElement("p_build", false)
        addElement("p_os_version", false)
        addElement("p_device_model", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only p_platform must be a non-null string; the other four accept null.
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DazepixelRepository.RegisterClientParams {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read, so 31 means all five (1+2+4+8+16).
        var index: Int
        var platform: String? = null
        var appVersion: String? = null
        var build: String? = null
        var osVersion: String? = null
        var deviceModel: String? = null
        // A sequential decoder supplies every element in order, so every bit is set without
        // checking.
        if (composite.decodeSequentially()) {
            platform = composite.decodeStringElement(descriptor, 0)
            val stringSerializer = StringSerializer
            appVersion = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, appVersion) as String?
            build = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, build) as String?
            osVersion = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, osVersion) as String?
            deviceModel = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, deviceModel) as String?
            index = 31
        } else {
            index = 0
            var shouldContinue = true
            while (shouldContinue) {
                // A value of -1 ends the loop, and any index above 4 throws UnknownFieldException.
                val currentIndex = composite.decodeElementIndex(descriptor)
                when (currentIndex) {
                    -1 -> shouldContinue = false
                    0 -> {
                        platform = composite.decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        appVersion = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, appVersion) as String?
                        index = index or 2
                    }
                    2 -> {
                        build = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, build) as String?
                        index = index or 4
                    }
                    3 -> {
                        osVersion = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, osVersion) as String?
                        index = index or 8
                    }
                    4 -> {
                        deviceModel = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, deviceModel) as String?
                        index = index or 16
                    }
                    else -> throw UnknownFieldException(currentIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // The seen-fields mask goes third, after appVersion; platform is still null here if
        // p_platform never arrived.
        return DazepixelRepository.RegisterClientParams(platform, appVersion, index, build, osVersion, deviceModel)
    }

    override fun serialize(encoder: Encoder, value: DazepixelRepository.RegisterClientParams) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // All five elements are written in index order, including null values.
        composite.encodeStringElement(descriptor, 0, value.platform)
        val stringSerializer = StringSerializer
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.appVersion)
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.build)
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.osVersion)
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.deviceModel)
        composite.endStructure(descriptor)
    }
}
