/*
 * Draws either a category progress row or a banner from one object, with kind fixed by whichever
 * constructor is used. The payload lives in the untyped data field, and the private category and
 * list getters cast it back. Each getter therefore works only for the kind its constructor set,
 * and reading the other one throws a ClassCastException.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.HappinessCategory

/** Panel row for a category (kind 0) or the banner list item (kind 1). */
class RewardPanelContent : @Composable (Any) -> Unit {
    constructor(category: HappinessCategory, current: Int, total: Int) {
        data = category
        kind = 0
        this.current = current
        this.total = total
    }

    constructor(current: Int, total: Int, list: List<*>) {
        kind = 1
        this.current = current
        this.total = total
        data = list
    }

    @Composable
    override fun invoke(scope: Any) {
        // Any kind other than 0 takes the banner branch, and only the second constructor sets
        // that, with kind 1.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The second argument is true once current exceeds zero: 0 of 5 passes false,
                    // and 1 of 5 passes true.
                    HappinessBadge(category.icon, current > 0, null)
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = LocaleText.get(category.nameZh),
                            color = AppTheme.textColor,
                            fontSize = AppTheme.textSize(16).sp,
                            fontFamily = AppTheme.fontFamily,
                        )
                        Text(
                            text = LocaleText.get(category.descriptionZh),
                            color = AppTheme.textColor.copy(alpha = 0.62f),
                            fontSize = AppTheme.textSize(10).sp,
                            fontFamily = AppTheme.fontFamily,
                            lineHeight = 15.sp,
                        )
                        // Progress reads as raw counts, such as 3 / 10, with no clamping or
                        // percentage applied.
                        Text(
                            text = "$current / $total",
                            color = AppTheme.textColor,
                            fontSize = AppTheme.textSize(12).sp,
                            fontFamily = AppTheme.fontFamily,
                        )
                    }
                }
            }
            else -> {
                // The banner gets current, then the list's size, then total, which differs from
                // the constructor's order of current, total, list.
                val galleries = list.size
                ColoredBanner(current, galleries, total)
            }
        }
    }

    val kind: Int
    val current: Int
    val total: Int
    /**
     * Holds a HappinessCategory for kind 0 and a List for kind 1.
     */
    val data: Any

    private val category: HappinessCategory inline get() =
        data as HappinessCategory
    private val list: List<*> inline get() =
        data as List<*>
}
