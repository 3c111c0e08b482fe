// Renamed coil3.util.LruCache (R8 name app.render.o1_2; the LruCache under Coil's strong memory cache): joined to the real class; its renamed members hand on to the real ones.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.render

import coil3.util.LruCache

typealias o1_2 = LruCache<*, *>

/** trimToSize(size) */
fun LruCache<*, *>.o(size: Long) = trimToSize(size)

/** size */
fun LruCache<*, *>.i(): Long = size
