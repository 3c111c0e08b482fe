// Renamed androidx.compose.foundation.lazy.grid names (LazyGridScope item, item scopes, GridItemSpan, GridCells.Adaptive, LazyGridState): joined to the real ones.
package v1

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import u1.indexedBody
import u1.itemBody

/** LazyGridScope's default functions, called statically with the scope first. */
@Suppress("UNCHECKED_CAST")
object i_2 {
    /** item(key, span, content). */
    @JvmStatic fun p(scope: LazyGridScope, key: Any?, span: Function1<*, *>?, content: Any) {
        scope.item(
            key, span as (LazyGridItemSpanScope.() -> GridItemSpan)?, null,
            itemBody<LazyGridItemScope>(content) as (@Composable LazyGridItemScope.() -> Unit),
        )
    }
}

/** LazyGridItemScope. */
typealias k_2 = LazyGridItemScope

/** LazyGridItemSpanScope. */
typealias r_2 = LazyGridItemSpanScope

/** LazyGridItemSpanScope.maxLineSpan. */
val LazyGridItemSpanScope.b: Int get() = maxLineSpan

/** GridItemSpan. */
typealias d_2 = GridItemSpan

/** GridItemSpan(currentLineSpan). */
fun d_2(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan)

/** GridItemSpan's packed value (its current line span). */
val GridItemSpan.a: Long get() = currentLineSpan.toLong()

/** GridCells.Adaptive. */
typealias a_2 = GridCells.Adaptive

/** GridCells.Adaptive(minSize). */
fun a_2(minSize: Float): GridCells.Adaptive = GridCells.Adaptive(Dp(minSize))

/** LazyGridState. */
typealias t_2 = LazyGridState

/** LazyGridScope.items(count, key, contentType, itemContent), span left to its default. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.q(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
    items(
        count, key as ((Int) -> Any)?, null, contentType as (Int) -> Any?,
        indexedBody<LazyGridItemScope>(itemContent) as (@Composable LazyGridItemScope.(Int) -> Unit),
    )
}
