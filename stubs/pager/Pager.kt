// Invented names for androidx.compose.foundation.pager (PagerState, DefaultPagerState, the snap defaults): joined to the real PagerState; its internal members read through PagerCalls.
package pager

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** PagerState. */
typealias PagerState = androidx.compose.foundation.pager.PagerState

/** DefaultPagerState (Kotlin-internal): a PagerState. */
typealias DefaultPagerState = androidx.compose.foundation.pager.PagerState

/** PagerState.layoutInfo, called as a function. */
fun androidx.compose.foundation.pager.PagerState.layoutInfo(): PagerLayoutInfo = layoutInfo

/** PagerState.density. */
val androidx.compose.foundation.pager.PagerState.density: Density get() = PagerCalls.density(this)

/** PagerState.pageSizeWithSpacing (page size plus the spacing between pages, in px). */
fun androidx.compose.foundation.pager.PagerState.pageSizeWithSpacing(): Int = PagerCalls.pageSizeWithSpacing(this)

/** Pager snapping defaults. */
object SnapDefaults {
    /** The distance past which a slow fling snaps on to the next page (DefaultPositionThreshold). */
    val POSITIONAL_THRESHOLD: Dp = 56.dp
}
