// Renamed kotlinx.serialization names (app.types), as app.lifecycle.TypeResolver uses them: a class
// token is a KClass, a serializer a KSerializer; the fallback is the library's KClass.serializer().
package app.types

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

typealias TypeToken = KClass<*>
typealias Serializer = KSerializer<*>

/** The serializer the plugin generated for [type] (or the built-in one); throws when it has none. */
@OptIn(InternalSerializationApi::class)
fun fallbackSerializer(type: TypeToken): Serializer = type.serializer()
