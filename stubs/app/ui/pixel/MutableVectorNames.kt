// Renamed members of androidx.compose.runtime.collection.MutableVector (content V, size X) as the infinite transition's frame callback reads them: joined to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pixel

import androidx.compose.runtime.collection.MutableVector

/** MutableVector.content: the backing array (only the first X slots are in use). */
val MutableVector<*>.V: Array<*> get() = this.content

/** MutableVector.size. */
val MutableVector<*>.X: Int get() = size
