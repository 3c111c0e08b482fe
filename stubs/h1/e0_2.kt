// Renamed androidx.collection.MutableObjectIntMap (h1.e0_2): typealias and its R8-renamed members (d findKeyIndex, g set, c values).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package h1

import androidx.collection.MutableObjectIntMap

typealias e0_2 = MutableObjectIntMap<Any?>

/** findKeyIndex(key): the slot index of key, or a negative value when it is absent. */
fun MutableObjectIntMap<Any?>.d(key: Any?): Int = findKeyIndex(key)

/** set(key, value), written with the value first as the lowered code calls it. */
fun MutableObjectIntMap<Any?>.g(value: Int, key: Any?) = set(key, value)

/** values: the value array indexed by slot. */
val MutableObjectIntMap<Any?>.c: IntArray get() = values
