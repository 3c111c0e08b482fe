package b2

import androidx.compose.runtime.MutableIntState

/**
 * R8 lambda of the backpack pager (app.ui2.OutfitListPanel): a page picked in 0 until [pageCount] becomes
 * [pageIndex]; reaching the last page runs [onPageEnd] (the list loads what follows).
 */
class e3_2(
    private val pageCount: Int,
    private val onPageEnd: () -> Any?,
    private val pageIndex: MutableIntState,
) : (Any?) -> Unit {
    override fun invoke(page: Any?) {
        val target = (page as Number).toInt()
        if (target < 0 || target >= pageCount) return
        pageIndex.intValue = target
        if (target == pageCount - 1) onPageEnd()
    }
}
