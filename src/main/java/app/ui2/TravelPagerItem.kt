/*
 * Fills one pager page with a box, then picks the page's content by the timer mode stored for that
 * page index: either the supplied page content or a timer label.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TravelPagerItem(val pageContent: @Composable () -> Unit, val travelId: Long, val title: String) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override operator fun invoke(pagerScope: PagerScope, page: Int) {
        Box(modifier = Modifier.fillMaxSize()) {
            val timerMode = timerModes[page]
            when (timerMode) {
                // Only the first declared TimerMode shows the page content. Every other mode shows
                // the label, and the label is large only for LARGE_TIMER.
                TimerMode.values()[0] -> pageContent()
                else -> TimerLabel(travelId, title, timerModes[page] == TimerMode.LARGE_TIMER)
            }
        }
    }
}
