// Renamed androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap (b0.d_2; e = getKey, d = getIndex): joined to the real interface.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package b0

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

typealias d_2 = LazyLayoutKeyIndexMap

/** The key of the item at index, or null when none is mapped. */
fun LazyLayoutKeyIndexMap.e(index: Int): Any? = getKey(index)

/** The index of the item with key, or -1. */
fun LazyLayoutKeyIndexMap.d(key: Any?): Int = getIndex(key!!)
