// Renamed kotlin.reflect.KType (reflection.ReflectType, the type handed to Ktor's TypeInfo): joined to the real interface.
package reflection

typealias ReflectType = kotlin.reflect.KType
