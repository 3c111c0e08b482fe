/*
 * Provides two composables for rows of a lazy list: a ranking entry row and a category selector
 * row. Each reads its item by index from the list passed in, so index must be within that list's
 * bounds. The ranking row reports a tap by writing the entry into the shared selectedEntry state,
 * which the caller observes. The selector row reports taps through its two callbacks and disables
 * its buttons while loading is true.
 */
package leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.FocusCategory
import scene.PixelButton
import scene.PixelDivider
import theme.AppTheme
import app.ui2.SpriteButtonContent

// One ranking list row: rank, avatar, name and score; tapping it selects the entry.
// A divider follows every row except the last one of the page.
@Composable
fun LazyItemScope.RankingItemContent(
    index: Int,
    entries: List<RankingEntry>,
    page: RankingPage?,
    selectedEntry: MutableState<RankingEntry?>,
    definition: RankingDefinition,
    selected: Boolean,
) {
    // entries and page.entries are separate lists, and this row indexes both with the same index.
    val entry = entries[index]
    Column {
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = { selectedEntry.value = entry })
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Ranks 1 to 3 use topRankColor; rank 4, for example, falls back to the other colour.
            Text(
                text = entry.rank.toString(),
                modifier = Modifier.width(30.dp),
                color = if (entry.rank <= 3) AppTheme.topRankColor else p3.t_2(p3.t_2.d),
                fontSize = 20.sp,
                fontFamily = AppTheme.fontFamily,
            )
            AvatarImage(entry = entry, modifier = Modifier.size(64.dp, 72.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                LabelText(entry.name)
                // The score is highlighted only when the entry's participantId equals that of
                // page.me; a null page or me gives null, so it can then match only an entry whose
                // participantId is null.
                Text(formatMetricValue(entry.score, definition.metric, selected), color = if (entry.participantId == page?.me?.participantId) AppTheme.highlightColor else p3.t_2(p3.t_2.d), fontSize = 18.sp, fontFamily = AppTheme.fontFamily)
            }
            Text("›", color = p3.t_2(p3.t_2.d))
        }
        // If page has 5 entries, lastIndex is 4, so rows 0 to 3 get a divider and row 4 does not.
        // page must be non-null when this runs.
        if (index < page!!.entries.lastIndex) PixelDivider()
    }
}

// One row of category controls; a category with a custom id also gets an edit button.
@Composable
fun LazyItemScope.PixelCategorySelector(
    index: Int,
    categories: List<FocusCategory>,
    selectedId: String,
    loading: Boolean,
    onCategorySelected: (FocusCategory) -> Unit,
    onCustomSelected: (FocusCategory) -> Unit,
) {
    val category = categories[index]
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The main button is highlighted when selectedId equals this category's id, and a tap
        // passes the whole category to onCategorySelected.
        PixelButton(
            onClick = {
                onCategorySelected(category)
            },
            modifier = Modifier.weight(1f),
            backgroundColor = if (selectedId == category.id) AppTheme.highlightColor else AppTheme.buttonColor,
            enabled = !loading,
            minHeight = 48.dp,
        ) { SpriteButtonContent(category, selectedId) }
        // Only categories with a non-null customId get the 48dp edit button, and that button calls
        // onCustomSelected.
        if (category.customId != null) {
            PixelButton(
                onClick = {
                    onCustomSelected(category)
                },
                modifier = Modifier.width(48.dp),
                backgroundColor = AppTheme.secondaryButtonColor,
                enabled = !loading,
                minHeight = 48.dp,
                contentPadding = PaddingValues(0.dp),
            ) {
                // The string is the icon's accessibility description.
                Image(SpriteAssets.Edit, "編輯分類名稱", Modifier.size(22.dp))
            }
        }
    }
}
