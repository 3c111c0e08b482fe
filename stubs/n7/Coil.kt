// Renamed Coil 3 name of package coil3.memory (MemoryCache.Key): joined to the real class.
package n7

/** coil3.memory.MemoryCache.Key */
typealias a_2 = coil3.memory.MemoryCache.Key
