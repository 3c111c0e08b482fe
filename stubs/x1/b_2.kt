// Renamed androidx.compose.foundation.pager.PagerState (x1.b_2): typealias plus the PagerState(currentPage, offsetFraction, pageCount) factory its saver restores with.
package x1

import androidx.compose.foundation.pager.PagerState

typealias b_2 = PagerState

/** PagerState(currentPage, currentPageOffsetFraction, pageCount) */
fun b_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
