package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.GoodThingStory
import app.core.HappinessCategory
import app.scene.ColorRole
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

private fun storyTitle(item: Any?): String = when (item) {
    is GoodThingStory -> item.titleFor(LocaleText.isEnglish())
    is HappinessCategory -> LocaleText.localize(item.name)
    else -> item?.toString().orEmpty()
}

/**
 * The cells of the collection lists.
 * Grid form (items, progress items, the collection, onSelect): a story tile, dimmed until the
 * collection holds it; a tap on a held one selects it.
 * List form (items, onSelect, selected, expanded): a row per item; a tap selects it, marks it and
 * opens it.
 */
class CollectionItemContent private constructor(
    @JvmField val items: List<*>,
    @JvmField val progressItems: List<*>?,
    @JvmField val collection: HappinessCollectionSnapshot?,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val selected: MutableState<Any?>?,
    @JvmField val expanded: MutableState<Any?>?,
) : (Any?, Int, Composer, Int) -> Unit {
    constructor(items: List<*>, progressItems: List<*>, collection: HappinessCollectionSnapshot, onSelect: (Any?) -> Any?) :
        this(items, progressItems, collection, onSelect, null, null)

    constructor(items: List<*>, onSelect: (Any?) -> Any?, selected: MutableState<Any?>, expanded: MutableState<Any?>) :
        this(items, null, null, onSelect, selected, expanded)

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val item = items[index]
        if (collection != null) {
            val held = item is GoodThingStory && collection.acquiredAtById[item.id] != null
            Column(
                Modifier.padding(4.dp).aspectRatio(1f).alpha(if (held) 1f else 0.4f)
                    .background(ColorRole.Card.fill, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                    .clickable(enabled = held) { onSelect(item) }
                    .padding(6.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    if (held) storyTitle(item) else "?", color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont,
                    fontSize = AppTheme.scaled(11).sp, textAlign = TextAlign.Center, maxLines = 3, overflow = TextOverflow.Ellipsis,
                )
            }
        } else {
            val isSelected = selected?.value == item
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 3.dp)
                    .background((if (isSelected) ColorRole.Blue else ColorRole.Card).fill, PixelComponentsKt.PixelShape)
                    .clickable {
                        selected?.value = item
                        expanded?.value = true
                        onSelect(item)
                    }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(storyTitle(item), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(14).sp)
            }
        }
    }
}
