/*
 * Fills a lazy list in a fixed order: a summary item, then a random-pick item, then a header and
 * paired rows for each region. Every item gets a string or generated key, so region ids need to
 * differ to keep those keys distinct.
 */
package app.ui2

import u1.r

import c3.s
class PassportListContent(
    val summaryCount: Int,
    val randomCount: Int,
    val summaryTitle: String,
    val randomTitle: String,
    val regions: List<TravelRegion>,
    val randoms: List<Any>,
    val onRandomClick: Function0<*>,
    val headerRenderer: Function1<*, *>
) : (Any?) -> Any {
    override fun invoke(lazyScope: Any?): Any {
        val scope = lazyScope as androidx.compose.foundation.lazy.LazyListScope
        val summary = PassportSummaryItem(summaryCount, randomCount, randoms)
        u1.j.q(scope, "passport-summary", c3.f_2(-1136460458, true, summary), 2)
        val random = ah.d_2(summaryTitle, headerRenderer, randomTitle, 7)
        u1.j.q(scope, "passport-random", c3.f_2(-1580072833, true, random), 2)
        for (region in regions) {
            // Each header key is built from "region-" and region.id.
            val headerKey = qf.i_2.i("region-", region.id)
            val header = b5.c_2(4, region)
            u1.j.s(scope, headerKey, c3.f_2(-1914252233, true, header))
            // Each region's entries are shown two per row.
            val rows = fd.q_2.x(region.entries, 2)
            val rowKey = KeySelector(5)
            val size = rows.size
            val keys = af.m_2(rowKey, 16, rows)
            val contentTypes = RowContentType(rows, 3)
            val rowContent = PassportRegionRow(rows, randomCount, summaryTitle, headerRenderer, onRandomClick)
            // The row count, the per-row keys and the content types all come from the same rows
            // list, so they stay aligned index by index.
            scope.r(size, keys, contentTypes, c3.f_2(802480018, true, rowContent))
        }
        return Unit
    }
}
