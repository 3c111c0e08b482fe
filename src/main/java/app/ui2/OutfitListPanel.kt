/*
 * Builds a wardrobe panel as one column. The column holds a header or spacer, the score bar, an
 * outfit switcher when there are several outfits, the inventory grid, a paged item list, and a
 * bottom row with a close label. The click and page handlers are cached through composer.Q() and
 * composer.m0(). Each handler is rebuilt only when its listed inputs change, and most of the state
 * holders passed in reach the children only inside those handlers. The two composer.q(true) calls
 * at the end close the row and then the column.
 */
package app.ui2

import app.components.panelHeader
import app.components.pixelDivider
import app.model.WardrobeCategory
import app.model.WardrobeSection
import app.theme.PixelTheme
import app.util.localize
import app.util.updateCompositeKeyHash
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.i
import r2.W
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import r2.k
import x4.Z

class OutfitListPanel(
    val showHeader: Boolean,
    val modifier: i3.o_2,
    val score: Double,
    val outfits: List<*>,
    val outfitSwitchEnabled: Boolean,
    val onOutfitSelected: td.k_2,
    val category: WardrobeCategory,
    val itemMap: Map<*, *>,
    val section: WardrobeSection,
    items: List<*>,
    val selectedIds: Set<*>,
    val pageItems: List<*>,
    val columnCount: Int,
    val pageCount: Int,
    val onPageEnd: td.a_2,
    val selectionState: r2.u0<Any?>,
    val previewState: r2.u0<Any?>,
    val selectionIndex: r2.a1_2,
    val detailState: r2.u0<Any?>,
    val detailVisibleState: r2.u0<Any?>,
    val detailIndex: r2.a1_2,
    val resultState: r2.u0<Any?>,
    val pageIndex: r2.a1_2,
    val onClose: td.a_2,
) : td.o_2 {
    /**
     * items is stored as Any and cast back to List<*> only when it is handed to inventoryGrid.
     */
    val items: Any = items

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as r2.e0_2
        val changed = changedArg as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val base = i3.l_2.b
            val columnModifier = panelScroll(s1.y1_2.g(0.0f, 730f, 1, s1.y1_2.d(base, 1.0f)), composer)
            val columnMeasure = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = i3.a_2.c(columnModifier, composer)
            val constructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i4.g_2.f
            r2.p_2.L(columnMeasure, composer, setMeasurePolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(columnLocals, composer, setLocals)
            val setHash = i4.g_2.g
            r2.p_2.L(columnHash, composer, setHash)
            val setHashBlock = i4.g_2.h
            r2.p_2.H(composer, setHashBlock)
            val setModifier = i4.g_2.d
            r2.p_2.L(columnMaterialized, composer, setModifier)
            val showHeader = this.showHeader
            val modifier = this.modifier
            // Without a header, a 29f spacer takes its place. Each branch opens its own c0 group
            // and closes it with q(false), and so does the empty else branch of the outfit check
            // below, which keeps the groups balanced.
            if (showHeader) {
                composer.c0(1151614641)
                panelHeader(0, 0, modifier, composer)
                composer.q(false)
            } else {
                composer.c0(1151703301)
                s1.d_2.f(s1.y1_2.f(base, 29f), composer)
                composer.q(false)
            }
            // After the score bar comes an 8f spacer; gap is reused later as the close label's
            // padding.
            scoreBar(score, modifier, composer, 0)
            val gap = 8f
            s1.d_2.f(s1.y1_2.f(base, gap), composer)
            val outfits = this.outfits
            // The outfit switcher only appears when there is more than one outfit.
            if (outfits.size > 1) {
                composer.c0(1152099946)
                outfitSelector(outfits, outfitSwitchEnabled, onOutfitSelected, composer, 0)
                // The divider is drawn only in this branch, so a single outfit leaves no divider
                // as well as no switcher.
                pixelDivider(6, 0, s1.d_2.y(40f, 0.0f, 2, base), composer)
                composer.q(false)
            } else {
                composer.c0(1152432452)
                composer.q(false)
            }
            val category = this.category
            // The selection handler is rebuilt when category, section, selectedIds or itemMap
            // changes, or when the cached slot is empty. The state holders and indexes it also
            // captures are not compared, so a cached handler keeps the ones it was built with.
            val categoryChanged = composer.i(category)
            val section = this.section
            val sectionChanged = categoryChanged or composer.i(section)
            val selectedIds = this.selectedIds
            val idsChanged = sectionChanged or composer.i(selectedIds)
            val itemMap = this.itemMap
            val inputsChanged = idsChanged or composer.i(itemMap)
            var selectHandler = composer.Q()
            val selectionState = this.selectionState
            val previewState = this.previewState
            val detailState = this.detailState
            val detailVisibleState = this.detailVisibleState
            val detailIndex = this.detailIndex
            val resultState = this.resultState
            val empty = r2.j.a
            if (inputsChanged || selectHandler === empty) {
                selectHandler = OnItemSelected(
                    category, section, selectedIds, itemMap, selectionState, previewState, selectionIndex,
                    detailState, detailVisibleState, detailIndex, resultState
                )
                composer.m0(selectHandler)
            }
            val onSelect = selectHandler as td.k_2
            inventoryGrid(category, itemMap, section, items as List<*>, onSelect, null, null, composer, 520, 96)
            val pageIndex = this.pageIndex
            // currentPage is read from pageIndex on every pass. The page handler built from
            // pageCount, onPageEnd and pageIndex is rebuilt only when pageCount or onPageEnd
            // changes.
            val currentPage = pageIndex.h()
            val pageCount = this.pageCount
            val pageCountChanged = composer.e(pageCount)
            val onPageEnd = this.onPageEnd
            val pageInputsChanged = pageCountChanged or composer.g(onPageEnd)
            var pageHandler = composer.Q()
            if (pageInputsChanged || pageHandler === empty) {
                pageHandler = b2.e3_2(pageCount, onPageEnd, pageIndex)
                composer.m0(pageHandler)
            }
            val onPage = pageHandler as td.k_2
            var itemHandler = composer.Q()
            // The item handler has no change keys: it is built once when the slot is empty and
            // then reused on every later pass.
            if (itemHandler === empty) {
                itemHandler = s1.s_2(selectionState, previewState, detailState, detailVisibleState, detailIndex, resultState, 2)
                composer.m0(itemHandler)
            }
            val onItem = itemHandler as td.k_2
            pagedItemList(pageItems, itemMap, columnCount, pageCount, currentPage, onPage, onItem, composer, 1572864)
            val rowModifier = s1.d_2.x(s1.y1_2.d(base, 1.0f), 40f, 16f)
            val centerVertically = i3.b_2.f0
            val rowMeasure = s1.r1_2.a(s1.k_2.a, centerVertically, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = i3.a_2.c(rowModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(rowMeasure, composer, setMeasurePolicy)
            r2.p_2.L(rowLocals, composer, setLocals)
            updateCompositeKeyHash(rowHash, composer, setHash, composer, setHashBlock)
            r2.p_2.L(rowMaterialized, composer, setModifier)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            // A spacer with weight 1.0f sits in the row before the close label.
            s1.d_2.f(s1.e1_2(1.0f, true), composer)
            val closeLabel = "\u2715  " + localize("\u5173\u95ed")
            // The close label is clickable through m1.n_2.k with onClose and padded by gap, 8f;
            // its text is a cross mark, two spaces and the localized string.
            val closeModifier = s1.d_2.w(m1.n_2.k(base, false, null, null, onClose, 15), gap)
            val closeColor = p3.t_2.b(0.64f, PixelTheme.inkColor)
            val font = PixelTheme.pixelFont
            o2.n0.b(
                closeLabel, closeModifier, closeColor, null, tb_2.d(PixelTheme.fontSize(12)), x4.r_2.Z, font, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261928
            )
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
        return ed.h0_2.a
    }
}
