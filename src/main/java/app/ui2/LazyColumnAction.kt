package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import m0.b

class LazyColumnAction(private val kind: Int, private val items: List<Any>) : (Any?) -> Unit {
    // kind 0 fills the lazy list; any other kind is a completion handler that notifies every entry.
    override operator fun invoke(arg: Any?) {
        if (kind == 0) {
            // Throws ClassCastException if arg is not a LazyListScope.
            val lazy = arg as LazyListScope
            // Each entry is its own key, so entries must be distinct. Duplicate keys make the lazy
            // list throw.
            lazy.items(count = items.size, key = { items[it] }) { BackpackItem(items, it) }
        } else {
            @Suppress("UNCHECKED_CAST")
            (items as List<m0.u0>).forEach { it.b() }
        }
    }
}
