/*
 * Supplies composable item content for three kinds of list entry, chosen by which constructor is
 * used: a category badge (kind 0), a focus-start row (kind 1) and story title rows (kind 2). Every
 * constructor stores its arguments in the same four fields, whose meaning depends on kind, and the
 * invoke overloads cast them back to match. The one-argument invoke handles kinds 0 and 1. The
 * two-argument invoke, which takes a position, handles kind 2. Callers have to use the overload
 * that matches the constructor they chose.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.drawablePainter
import app.common.localized
import app.model.FocusCategory
import app.focus.TimerMode
import app.core.HappinessCategory
import app.theme.DazePixelColors
import com.melreno.dazepixel.R
import java.io.Serializable
import app.core.GoodThingStory
import app.util2.LocaleText

/** Content for a category list item (kind 0) and for the focus-start action row (kind 1). */
class ListItemContent : @Composable (Any?) -> Unit, @Composable (Any?, Int) -> Unit {
    /**
     * This is 0, 1 or 2, fixed by the constructor, and it alone decides how owner, index and
     * params are cast.
     */
    val kind: Int
    /**
     * Holds the HappinessCategory, the FocusCategory or the HappinessCollectionSnapshot, depending
     * on kind.
     */
    val owner: Any
    /**
     * Holds the badge count, the countdown minutes or the tag, depending on kind.
     */
    val index: Int
    /**
     * Holds the options list, the TimerMode or the stories list, depending on kind.
     */
    val params: Serializable

    /**
     * Kind 0 keeps the options list only to pass its size on to categoryBadge.
     */
    constructor(category: HappinessCategory, count: Int, options: ArrayList<*>) {
        kind = 0
        owner = category
        index = count
        params = options
    }

    /**
     * Kind 1 displays minutes only when timerMode is COUNTDOWN.
     */
    constructor(category: FocusCategory, timerMode: TimerMode, minutes: Int) {
        kind = 1
        owner = category
        params = timerMode
        index = minutes
    }

    /**
     * The rows of a category's stories (kind 2): [stories] in order, each one the [collection] holds
     * under its title, the others as "?". [tag] is kept in index.
     */
    constructor(stories: ArrayList<*>, collection: HappinessCollectionSnapshot, tag: Int) {
        kind = 2
        owner = collection
        params = stories
        index = tag
    }

    /** Kind 2: the row of the story at [position], as a lazy list's item content. */
    @Composable
    override fun invoke(scope: Any?, position: Int) {
        // position indexes the stories list directly, so a value outside 0 until size throws
        // IndexOutOfBoundsException.
        val story = (params as ArrayList<*>)[position]
        // Elements that are not GoodThingStory instances always count as not held. Rows that are
        // not held are also faded to 40% alpha.
        val held = story is GoodThingStory && (owner as HappinessCollectionSnapshot).acquiredAtById.containsKey(story.id)
        Text(
            text = if (held) (story as GoodThingStory).titleFor(LocaleText.isEnglish()) else "?",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = if (held) DazePixelColors.ink else DazePixelColors.ink.copy(alpha = 0.4f),
            fontSize = DazePixelColors.scaled(14).sp,
            fontFamily = DazePixelColors.pixelFont,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }

    @Composable
    override fun invoke(p1: Any?) {
        // Kind 0 draws the badge, and any other kind takes the focus-row branch.
        when (kind) {
            0 -> {
                val options = params as ArrayList<*>
                // For example, with count 2 and three options, this calls categoryBadge(category,
                // 2, 3, …).
                categoryBadge(owner as HappinessCategory, index, options.size, Modifier.padding(top = 16.dp))
            }
            else -> {
                val category = owner as FocusCategory
                val timerMode = params as TimerMode
                // p1 must be the RowScope of the enclosing Row, because the column's weight
                // modifier is only available there.
                val rowScope = p1 as RowScope
                Image(
                    painter = drawablePainter(R.drawable.home_icon_focus_start),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(3.dp))
                // weight(1f, fill = false) lets the column shrink to the space left after the
                // icon, so the subtitle ellipsizes instead of overflowing.
                Column(
                    modifier = with(rowScope) { Modifier.weight(1f, fill = false) },
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = localized("开始专注"),
                        color = DazePixelColors.ink,
                        fontSize = DazePixelColors.scaled(18).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = DazePixelColors.pixelFont,
                    )
                    val name = category.displayName()
                    Text(
                        text = if (timerMode == TimerMode.COUNTDOWN) {
                            // For example, in COUNTDOWN mode with 25 minutes, the line reads as
                            // the name, " · ", the mode label, then the localized minutes template
                            // with "25" filled in.
                            name + " · " + timerModeLabel(timerMode) + " " + localized("%@ 分钟", index.toString())
                        } else {
                            // Modes other than COUNTDOWN show only the name and the mode label.
                            name + " · " + timerModeLabel(timerMode)
                        },
                        color = DazePixelColors.ink.copy(alpha = 0.72f),
                        fontSize = DazePixelColors.scaled(10).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = DazePixelColors.pixelFont,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
