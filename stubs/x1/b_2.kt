// Renamed androidx.compose.foundation.pager.PagerState (x1.b_2): typealias plus the PagerState(currentPage, offsetFraction, pageCount) factory its saver restores with, and the scroll position and page count its saver reads.
package x1

import androidx.compose.foundation.pager.PagerState

typealias b_2 = PagerState

/** PagerState(currentPage, currentPageOffsetFraction, pageCount) */
fun b_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)

/** PagerState's scroll position: the current page (c) and that page's offset fraction (d). */
class PagerScrollPosition(@JvmField val c: androidx.compose.runtime.MutableIntState, @JvmField val d: androidx.compose.runtime.MutableFloatState)

/** PagerState.scrollPosition (read by the state's Saver). */
val PagerState.d: PagerScrollPosition
    get() = PagerScrollPosition(
        androidx.compose.runtime.mutableIntStateOf(currentPage),
        androidx.compose.runtime.mutableFloatStateOf(currentPageOffsetFraction),
    )

/** PagerState.pageCount */
fun PagerState.m(): Int = pageCount
