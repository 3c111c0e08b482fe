// Renamed androidx.compose.runtime.collection.MutableVector (vectors.ItemVector): joined to the real class; its backing array (content, published-internal) under the same name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package vectors

import androidx.compose.runtime.collection.MutableVector

typealias ItemVector = MutableVector<Any?>
