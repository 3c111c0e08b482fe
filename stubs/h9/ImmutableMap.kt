// Renamed Coil 3 collection helpers (coil3.util.Collections_jvmCommonKt, internal to Coil): a holder handing on to the real function.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package h9

import coil3.util.toImmutableMap

object w6_2 {
    /** toImmutableMap(map) */
    @JvmStatic
    fun <K, V> b(map: Map<K, V>): Map<K, V> = map.toImmutableMap()
}
