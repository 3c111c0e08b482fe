// Renamed kotlinx.serialization table (app.serializers): the built-in serializers by class, the
// library's own map (kotlinx.serialization.internal.PrimitivesKt.BUILTIN_SERIALIZERS, which the
// library keeps private; read once here).
package app.serializers

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

object BuiltInSerializers {
    @Suppress("UNCHECKED_CAST")
    val serializers: Map<KClass<*>, KSerializer<*>> =
        Class.forName("kotlinx.serialization.internal.PrimitivesKt").getDeclaredField("BUILTIN_SERIALIZERS")
            .apply { isAccessible = true }.get(null) as Map<KClass<*>, KSerializer<*>>
}
