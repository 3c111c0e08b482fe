/*
 * Draws the sheet body for one happiness category. It is a full-size column kept clear of the
 * navigation bar that stacks an info bar, a title bar and a grid. The title bar shows the
 * localized category name and a close action wired to onClose. The grid shows the category's
 * badges, found through the resolver, along with the collection snapshot.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.BadgeResolver
import app.core.HappinessCategory
import app.util2.LocaleText
import app.scene.PixelInfoBar
import app.scene.PixelTitleBar

internal class DetailSheetContent(
    val detail: HappinessCategory,
    val onClose: () -> Unit,
    val resolver: BadgeResolver,
    val snapshot: HappinessCollectionSnapshot,
) : @Composable (ColumnScope, Modifier) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        sheetDragModifier: Modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize().navigationBarsPadding()
        ) {
            // The modifier handed in by the sheet is applied to both bars but not to the grid, so
            // whatever behavior it carries works only from the header area.
            PixelInfoBar(modifier = sheetDragModifier)
            PixelTitleBar(
                title = LocaleText.text(detail.nameZh),
                actionLabel = LocaleText.text("\u5173\u95ed"),
                modifier = sheetDragModifier,
                onAction = onClose,
                onActionDescription = "happiness-category-detail-close"
            )
            // Badges are looked up by categoryId on each recomposition, because the lookup is not
            // wrapped in remember.
            categoryGrid(
                category = detail,
                badges = resolver.findByCategory(detail.categoryId),
                snapshot = snapshot
            )
        }
    }
}
