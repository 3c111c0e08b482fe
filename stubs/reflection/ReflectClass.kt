// Renamed kotlin.reflect.KClass (reflection.ReflectClass): joined to the real interface.
package reflection

typealias ReflectClass = kotlin.reflect.KClass<*>
