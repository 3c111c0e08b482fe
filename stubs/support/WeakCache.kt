// Renamed coil3.memory.RealWeakMemoryCache: joined to the real class; entries is its private cache map.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package support

typealias WeakCache = coil3.memory.RealWeakMemoryCache

private val cacheField = coil3.memory.RealWeakMemoryCache::class.java.getDeclaredField("cache").apply { isAccessible = true }

/** The cache's map of keys to weak values. */
var coil3.memory.RealWeakMemoryCache.entries: LinkedHashMap<coil3.memory.MemoryCache.Key, ArrayList<coil3.memory.RealWeakMemoryCache.InternalValue>>
    get() = cacheField.get(this) as LinkedHashMap<coil3.memory.MemoryCache.Key, ArrayList<coil3.memory.RealWeakMemoryCache.InternalValue>>
    set(value) = cacheField.set(this, value)
