// Renamed kotlin.collections.IndexedValue (fd.a0_2; a = index, b = value) and IndexingIterator (fd.b0_2, internal to Kotlin; W = the iterator it wraps): joined to the real IndexedValue and the Iterator the IndexingIterator is.
package fd

typealias a0_2 = kotlin.collections.IndexedValue<Any?>
typealias b0_2 = kotlin.collections.Iterator<kotlin.collections.IndexedValue<Any?>>

/** IndexedValue.index. */
val kotlin.collections.IndexedValue<Any?>.a: Int get() = index

/** IndexedValue.value. */
val kotlin.collections.IndexedValue<Any?>.b: Any? get() = value

/** IndexingIterator.iterator: it has a next element exactly when the wrapped iterator has, so the iterator itself stands for it. */
val kotlin.collections.Iterator<kotlin.collections.IndexedValue<Any?>>.W: kotlin.collections.Iterator<kotlin.collections.IndexedValue<Any?>>
    get() = this
