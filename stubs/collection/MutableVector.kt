// Renamed androidx.compose.runtime.collection.MutableVector (invented name collection.MutableVector): joined to the real class.
package collection

typealias MutableVector<T> = androidx.compose.runtime.collection.MutableVector<T>
