// Renamed androidx.collection.MutableObjectList (app.lists.ObjectList): joined to the real class; items reads its elements (its backing content array is internal).
package app.lists

import androidx.collection.MutableObjectList

typealias ObjectList = MutableObjectList<Any?>

/** The list's elements by index (content, its backing array, is internal): a copy of the first size elements. */
val androidx.collection.ObjectList<Any?>.items: Array<Any?> get() = Array(size) { this[it] }
