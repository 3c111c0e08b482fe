package app.pixel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.GoodThingStory
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.ui2.HappinessCollectionSnapshot

/**
 * Section contents of the collection grid; [tag] picks the body. Tag 10 is the progress header:
 * how many of [items] the [collection] holds, out of all of them.
 */
class SectionContentLambda(
    @JvmField val collection: HappinessCollectionSnapshot,
    @JvmField val tag: Int,
    @JvmField val items: List<*>,
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val held = items.count { it is GoodThingStory && collection.acquiredAtById.containsKey(it.id) }
        Text(
            "$held/${items.size}", Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp, textAlign = TextAlign.Center,
        )
    }
}
