package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.HappinessCategory
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** The kinds of rows in the collection grid (the row content type the grid keys its rows by). */
enum class CollectionGrid {
    ROW,
}

/** The collection screen's scrolling list of slots. */
@Composable
fun CollectionList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
}

/** Fixed composable slots of the collection lists: the space left under the last row. */
object ComposableSingletons {
    @JvmField
    val listBottom: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().navigationBarsPadding().height(24.dp))
    }

    @JvmField
    val collectionBottom: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().navigationBarsPadding().height(24.dp))
    }
}

/** The heading of one happiness category in the collection list: its name, description and how many of its stories are listed. */
class ContentLambda2Item(
    @JvmField val category: HappinessCategory,
    @JvmField val index: Int,
    @JvmField val extra: List<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    LocaleText.localize(category.name), Modifier.weight(1f), color = AppTheme.textColor,
                    fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(16).sp,
                )
                Text("${extra.size}/${category.count}", color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
            }
            Text(LocaleText.localize(category.description), color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
        }
    }
}

/**
 * The cells of the collection lists, the first commit's ListItemLambda: the happiness categories' cards in the grid
 * (categories, stories, the collection, onSelect), the inbox cards in the list (messages, onClick, two states).
 */
typealias CollectionItemContent = ListItemLambda
