// kotlinx.serialization's file facades PluginGeneratedSerialDescriptorKt and JsonNamesMapKt as R8 left their private lambdas (a, b); Kotlin can't name a facade class, so the users import these objects, each lambda doing what the library's does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.deserializationNamesMap

object PluginGeneratedSerialDescriptorKt {
    /** toStringImpl's element lambda: "name: serialName" of element [index]. */
    @JvmStatic
    fun a(descriptor: SerialDescriptor, index: Int): CharSequence =
        descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
}

object JsonNamesMapKt {
    /** deserializationNamesMap's lambda: the map from every JSON name (with alternatives and naming strategy) to its element index. */
    @JvmStatic
    fun a(descriptor: SerialDescriptor, json: Json): Map<String, Int> =
        json.deserializationNamesMap(descriptor)

    /** serializationNamesIndices' lambda: each element's name as the naming strategy writes it. */
    @JvmStatic
    fun b(descriptor: SerialDescriptor, strategy: JsonNamingStrategy): Array<String> =
        Array(descriptor.elementsCount) { i -> strategy.serialNameForJson(descriptor, i, descriptor.getElementName(i)) }
}
