// The plainest pieces their users need: app.ui.LazyItemsProvider and branches of app.ui.ContentLambda and
// app.ui.pixel.StateOperation are a dead copy of the library's lazy list internals (no caller builds them).
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A lazy list's scroll position ([firstVisibleItemIndex] and its [firstVisibleItemScrollOffset]) and its pinned items. */
class GridState(@JvmField val firstVisibleItemIndex: Int, @JvmField val firstVisibleItemScrollOffset: Int) {
    @JvmField val pinnedItems: LazyLayoutPinnedItemList = LazyLayoutPinnedItemList()
}

/** How many items ahead of the visible ones a lazy list prepares. */
class GridPrefetchStrategy(@JvmField val nestedPrefetchItemCount: Int = 2)

/**
 * The items of a lazy list, as [content] declares them: each item (or each of a run of items) with its key,
 * content type and content.
 */
class ItemProvider(content: Function1<*, *>) : LazyListScope {
    /** One item: its key (null: by position), content type, index within its run and content. */
    class Interval(
        @JvmField val key: Any?,
        @JvmField val contentType: Any?,
        @JvmField val localIndex: Int,
        @JvmField val content: @Composable LazyItemScope.(Int) -> Unit,
    )

    private val entries = ArrayList<Interval>()

    init {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyListScope) -> Unit)(this)
    }

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries.add(Interval(key, contentType, 0) { content() })
    }

    override fun items(
        count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit,
    ) {
        for (i in 0 until count) entries.add(Interval(key?.invoke(i), contentType(i), i, itemContent))
    }

    override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.(Int) -> Unit) {
        entries.add(Interval(key, contentType, entries.size, content))
    }

    /** The items, in order. */
    fun intervals(): List<Interval> = entries

    /** The key of the item at [index] where it has none of its own: its position. */
    fun defaultKey(index: Int): Any = entries.getOrNull(index)?.key ?: index

    /** The content type of the item at [index]. */
    fun contentType(index: Int): Any? = entries.getOrNull(index)?.contentType

    /** Draws the item at [index] in [scope]. */
    @Suppress("UNCHECKED_CAST")
    fun itemContent(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = entries[index]
        val content: Any = item.content
        // A composable lambda instance is called through its own interface (see PixelComponentsKt.Slot).
        if (content is ComposableLambda) content.invoke(scope, item.localIndex, composer, changed)
        else (content as Function4<LazyItemScope, Int, Composer, Int, Unit>)(scope, item.localIndex, composer, changed)
    }
}

/** The content of the item at [index] of [provider] (tag 0), drawn in the provider's item scope. */
class ItemContent(private val provider: LazyItemsProvider, private val index: Int, private val tag: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        provider.itemProvider.itemContent(provider.itemScope as LazyItemScope, index, composer, changed)
    }
}
