package app.core

import app.model.Outfit
import java.io.File

/**
 * Kind 0 orders outfits by their slot index; any other kind orders files by the number
 * taken from their name, files without a number going last.
 */
class SortComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            // Kind 0 expects both items to be Outfit; any other type throws ClassCastException.
            0 -> (o1 as Outfit).slotIndex.compareTo((o2 as Outfit).slotIndex)
            else -> {
                val name = (o1 as File).name
                val base = rg.j.a0(name, name)
                // A name with no number becomes Int.MAX_VALUE, so it sorts after every numbered
                // file.
                val number: Int = rg.q_2.q(rg.j.V('_', base, base)) ?: Int.MAX_VALUE
                val name1 = (o2 as File).name
                val base1 = rg.j.a0(name1, name1)
                val number1: Int = rg.q_2.q(rg.j.V('_', base1, base1)) ?: Int.MAX_VALUE
                number.compareTo(number1)
            }
        }
    }
}
