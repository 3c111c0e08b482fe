// Renamed androidx.compose.runtime.collection.MutableVector (R8 name s2.b_2): joined to the real class; renamed members hand on to the real ones.
package s2

import androidx.compose.runtime.collection.MutableVector

typealias b_2 = MutableVector<Any?>

/** size */
val MutableVector<*>.X: Int get() = size

/** content (internal in Kotlin): read through the vector's list view */
val <T> MutableVector<T>.V: MutableList<T> get() = asMutableList()

/** add(index, element) */
fun <T> MutableVector<T>.a(index: Int, element: T) = add(index, element)

/** add(element) */
fun <T> MutableVector<T>.c(element: T): Boolean = add(element)

/** removeAt(index) */
fun <T> MutableVector<T>.l(index: Int): T = removeAt(index)
