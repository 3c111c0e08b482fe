// Stand-in for androidx.compose.runtime.internal.ThreadMap (R8 name c3.m_2): the runtime's class is internal and keeps its lookup private, so the first commit's copy of SnapshotThreadLocal gets this one with the members it calls.
package c3

/** An immutable map from thread ids (kept sorted) to values; a new value for a new thread makes a new map. */
class m_2(
    @JvmField val size: Int,
    @JvmField val keys: LongArray,
    /** the values, at the index find(key) gives */
    @JvmField val c: Array<Any?>,
) {
    /** find(key): the index of the thread id, or a negative number when it has no value. */
    fun a(key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            if (midKey < key) low = mid + 1 else if (midKey > key) high = mid - 1 else return mid
        }
        return -(low + 1)
    }

    /** newWith(key, value): a copy holding value for the thread id key as well. */
    fun b(value: Any?, key: Long): m_2 {
        val size = size
        var index = a(key)
        if (index >= 0) {
            val values = c.copyOf()
            values[index] = value
            return m_2(size, keys, values)
        }
        index = -(index + 1)
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        keys.copyInto(newKeys, 0, 0, index)
        c.copyInto(newValues, 0, 0, index)
        newKeys[index] = key
        newValues[index] = value
        keys.copyInto(newKeys, index + 1, index, size)
        c.copyInto(newValues, index + 1, index, size)
        return m_2(size + 1, newKeys, newValues)
    }
}
