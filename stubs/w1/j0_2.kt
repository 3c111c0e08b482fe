// Renamed androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider, which app.ui.LazyItemsProvider implements under the compiled short names a..e: joined to the real interface, each real member handing on to its short name.
package w1

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

interface j0_2 : LazyLayoutItemProvider {
    /** itemCount */
    fun a(): Int

    /** getKey */
    fun b(index: Int): Any?

    /** getContentType */
    fun c(index: Int): Any?

    /** getIndex */
    fun d(key: Any?): Int

    /** Item, lowered: takes the composer and changed flags. */
    fun e(index: Int, key: Any?, composer: Composer, changed: Int)

    override val itemCount: Int get() = a()

    override fun getKey(index: Int): Any = b(index) ?: getDefaultLazyLayoutKey(index)

    override fun getContentType(index: Int): Any? = c(index)

    override fun getIndex(key: Any): Int = d(key)

    @Composable
    override fun Item(index: Int, key: Any) = e(index, key, currentComposer, 0)
}
