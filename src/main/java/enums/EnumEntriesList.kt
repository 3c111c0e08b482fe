/*
 * Read-only list over an array of enum constants indexed by ordinal, so lookups check one slot
 * instead of scanning.
 */
package enums

import java.io.Serializable
import java.util.RandomAccess

internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), EnumEntries<E>, RandomAccess, Serializable {

    override val size: Int get() = entries.size

    /**
     * The range test comes first, so an ordinal beyond the array returns false instead of
     * throwing.
     */
    override fun contains(element: E): Boolean =
        element.ordinal in entries.indices && entries[element.ordinal] === element

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        return if (contains(element)) element.ordinal else -1
    }

    /**
     * Each constant occupies one slot, so the last index equals the first.
     */
    override fun lastIndexOf(element: E): Int {
        return if (contains(element)) element.ordinal else -1
    }
}
