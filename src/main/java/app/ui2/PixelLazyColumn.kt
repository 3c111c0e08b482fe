/*
 * Wraps LazyColumn with defaults. A lowered overload takes nullable arguments plus composer,
 * changed and defaults ints, fills in the same defaults for nulls, and runs the composable wrapper
 * by casting a lambda to (Composer, Int). PixelList forwards to that overload unchanged.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pixel screens' scrolling list: a LazyColumn ([state] remembered here when not given). */
@Composable
fun PixelLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    // With no state given, rememberLazyListState keeps the scroll position across recompositions
    // at this call site; passing a state lets the caller read or drive scrolling.
    LazyColumn(modifier, state ?: rememberLazyListState(), contentPadding, verticalArrangement = verticalArrangement, content = content)
}

/** PixelLazyColumn in its lowered form (explicit composer, changed and defaults bits). */
@Suppress("UNCHECKED_CAST")
@JvmName("PixelLazyColumnLowered")
fun PixelLazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?,
    content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) {
    // The changed and defaults ints are not read; only nulls pick the defaults. The content cast
    // is unchecked, so a wrong lambda type fails only when invoked.
    val body: @Composable () -> Unit = {
        PixelLazyColumn(
            modifier ?: Modifier, state, contentPadding ?: PaddingValues(0.dp), arrangement ?: Arrangement.Top,
            content as LazyListScope.() -> Unit,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** Another name of the lowered PixelLazyColumn. */
fun PixelList(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?,
    content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) = PixelLazyColumn(modifier, state, contentPadding, arrangement, content, composer, changed, defaults)
