// Renamed androidx.collection.LruCache: typealias and its R8-renamed get (a) and put (b).
package h1

import androidx.collection.LruCache

typealias t_2 = LruCache<Any, Any>

/** get(key). */
fun LruCache<Any, Any>.a(key: Any): Any? = get(key)

/** put(key, value). */
fun LruCache<Any, Any>.b(key: Any, value: Any): Any? = put(key, value)
