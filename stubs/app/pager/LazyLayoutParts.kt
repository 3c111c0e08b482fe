// Stand-ins for androidx.compose.foundation.lazy.layout internals under invented names (LazyLayoutItemContentFactory as PageHost, CachedItemContent as PagerPage, SkippableItem as PagerItemKt.PagerItem, LazyLayoutMeasureScopeImpl as PagerPlaceable, the measure policy as PagerFactory): the app's merged lambdas hold copies of their code. LazyLayoutItemProvider itself is joined to the real interface (PageItemProvider).
package app.pager

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** LazyLayoutItemProvider. */
typealias PageItemProvider = LazyLayoutItemProvider

/** LazyLayoutItemProvider.itemCount, called as a function. */
fun LazyLayoutItemProvider.itemCount(): Int = itemCount

/** The scope a lazy item's content runs in (the item scope the content lambda receives). */
typealias LazyScope = Any

/** CachedItemContent: the page's current index and its key, and its content once made (dropped when the page leaves). */
class PagerPage(@JvmField var index: Int, @JvmField val key: Any, @JvmField val contentType: Any?) {
    @JvmField var content: (@Composable () -> Unit)? = null
}

/** LazyLayoutItemContentFactory: the provider of items (read again on each use) and the saveable state holder. */
class PageHost(@JvmField val stateHolder: SaveableStateHolder, @JvmField val itemProvider: () -> Any?) {
    private val cache = HashMap<Any, PagerPage>()

    /** getContent(index, key, contentType): the composable content of an item, cached by key. */
    fun getContent(index: Int, key: Any, contentType: Any?): @Composable () -> Unit {
        val page = cache[key]?.takeIf { it.contentType == contentType }?.also { it.index = index }
            ?: PagerPage(index, key, contentType).also { cache[key] = it }
        page.content?.let { return it }
        val content: @Composable () -> Unit = {
            val provider = itemProvider.invoke() as LazyLayoutItemProvider
            var current = page.index
            if (current >= provider.itemCount || provider.getKey(current) != page.key) {
                current = provider.getIndex(page.key)
                if (current != -1) page.index = current
            }
            if (current != -1) stateHolder.SaveableStateProvider(page.key) { provider.Item(current, page.key) }
        }
        page.content = content
        return content
    }
}

/** LazyLayoutItemContentFactoryKt. */
object PagerItemKt {
    /** SkippableItem(itemProvider, saveableStateHolder, index, key) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PagerItem(itemProvider: LazyLayoutItemProvider, stateHolder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            stateHolder.SaveableStateProvider(key) { itemProvider.Item(index, key) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** LazyLayoutMeasureScopeImpl: composes items through the content factory in the subcompose scope. */
class PagerPlaceable(@JvmField val host: PageHost, @JvmField val measure: SubcomposeMeasureScope) : MeasureScope by measure {
    private val composed = HashMap<Int, List<Measurable>>()

    /** compose(index): the measurables of the item at index. */
    fun compose(index: Int): List<Measurable> = composed.getOrPut(index) {
        val provider = host.itemProvider.invoke() as LazyLayoutItemProvider
        val key = provider.getKey(index)
        measure.subcompose(key, host.getContent(index, key, provider.getContentType(index)))
    }
}

/** The lazy layout's measure policy: measures in a PagerPlaceable with packed constraints. */
fun interface PagerFactory {
    fun measure(scope: PagerPlaceable, constraints: Long): MeasureResult
}
