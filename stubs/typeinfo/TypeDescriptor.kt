// Renamed io.ktor.util.reflect.TypeInfo (typeinfo.TypeDescriptor): joined to the real class; kType is its kotlinType.
package typeinfo

import io.ktor.util.reflect.TypeInfo

typealias TypeDescriptor = TypeInfo

/** TypeInfo.kotlinType. */
val TypeInfo.kType: kotlin.reflect.KType? get() = kotlinType
