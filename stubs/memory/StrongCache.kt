// Renamed coil3.memory.RealStrongMemoryCache: joined to the real class (internal in Coil, reached as the Coil stubs do).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package memory

typealias StrongCache = coil3.memory.RealStrongMemoryCache
