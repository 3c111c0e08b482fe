// Renamed androidx.compose.runtime.collection.MutableVector (invented name collection.MutableVector): joined to the real class; its published content read through the Java glue.
package collection

typealias MutableVector<T> = androidx.compose.runtime.collection.MutableVector<T>

/** MutableVector.content (published for inline use; internal to Kotlin callers) */
val androidx.compose.runtime.collection.MutableVector<*>.content: Array<Any?>
    get() = r2.RuntimeComposables.vectorContent(this)
