package app.lifecycle

import java.util.Collections

/** A read-only copy of a map, so later changes to the given map don't reach the holder. */
object MapUtils {
    @JvmStatic
    fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> =
        if (map.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(map))
}
