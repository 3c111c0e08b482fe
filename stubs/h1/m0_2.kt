// Renamed androidx.collection MutableScatterMap (h1.m0_2, the registry's value-provider map): typealias and its R8-renamed remove (k) and set (m).
package h1

import androidx.collection.MutableScatterMap

typealias m0_2 = MutableScatterMap<Any?, Any?>

/** MutableScatterMap.remove (k). */
fun MutableScatterMap<Any?, Any?>.k(key: Any?): Any? = remove(key)

/** MutableScatterMap.set (m). */
fun MutableScatterMap<Any?, Any?>.m(key: Any?, value: Any?) {
    set(key, value)
}
