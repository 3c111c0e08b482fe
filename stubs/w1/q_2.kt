// Renamed androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt (R8 placed it beside material3 internals): hands on to the real composable.
package w1

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer

object q_2 {
    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: Any, composer: Composer, changed: Int) {
        PinnableCalls.pinnableItem(key, index, pinnedItemList, content, composer, changed)
    }
}
