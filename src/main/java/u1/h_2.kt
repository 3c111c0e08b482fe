package u1

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.core.HappinessCategory

/**
 * One-argument lambdas R8 merged into one class beside the lazy-list names; [tag] picks the body:
 * 16 and 18 span the collection grid's progress header and bottom across the whole line, 17 keys a
 * category cell by the category's id, 26 keys an animated scene by the scene key itself.
 */
class h_2(private val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (tag) {
        16, 18 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        17 -> (p1 as HappinessCategory).categoryId
        else -> p1
    }
}
