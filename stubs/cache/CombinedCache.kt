// Renamed coil3.memory.RealMemoryCache (cache.CombinedCache, built from the strong and the weak cache): joined to the real class (internal in Coil, reached as the Coil stubs do).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package cache

typealias CombinedCache = coil3.memory.RealMemoryCache
