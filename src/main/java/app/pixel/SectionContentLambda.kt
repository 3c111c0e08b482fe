package app.pixel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.GoodThingStory
import app.scene.PixelComponentsKt
import app.scene.ColorRole
import app.ui2.HappinessCollectionSnapshot
import app.ui2.PixelPanelItem

/**
 * Section contents of the collection grid; [tag] picks the body. Tag 10 is the progress header: the panel of
 * PixelPanelItem 2, how many of [items] the [collection] holds, out of all of them.
 */
class SectionContentLambda(
    @JvmField val collection: HappinessCollectionSnapshot,
    @JvmField val tag: Int,
    @JvmField val items: List<*>,
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        val held = items.count { it is GoodThingStory && collection.acquiredAtById.containsKey(it.id) }
        PixelComponentsKt.PixelPanelItem(Modifier.fillMaxWidth(), null, 12, ColorRole.Dark, PixelPanelItem(items.size, held, 2), composer, 0, 0)
    }
}
