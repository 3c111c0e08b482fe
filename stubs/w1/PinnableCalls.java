// Java helper for w1.q_2: calls the library's lowered LazyLayoutPinnableItem with the caller's composer and changed bits.
package w1;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PinnableCalls {
    private PinnableCalls() {}

    public static void pinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItemList, Object content, Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList, (Function2) content, composer, changed);
    }
}
