/*
 * Builds the focus-log sheet as a column containing a drag handle, a title bar closing through
 * onCloseClick, a tab row bound to tabState, and a box of three pages. tabState.h() selects the
 * highlighted tab and decides which page gets a true first argument: 0 for the records content, 1
 * for offsetOne's page, 2 for offsetTwo's. Tab selection goes through a SheetTabSelect that is
 * rebuilt whenever composer.g(tabState) returns true.
 */
package app.ui2

import pages.StatePage
import pixel.PixelTitleBar
import pixel.SheetDragHandle
import app.ui.pixel.FocusRecordsContentLambda as FocusRecordsContent
import util.ComposeOutlines
import app.util2.LocaleText
import java.util.LinkedHashMap
import s1.a
import r2.Q
import r2.m0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.W
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import r2.r

class DualDetentSheetContent2(
    val onCloseClick: () -> Unit,
    val tabState: r2.a1_2,
    val offsetOne: r2.u0<*>,
    val offsetTwo: r2.u0<*>,
    val items: List<*>,
    val settingsStore: FocusRecordHandler,
    val titles: List<*>,
    val isDarkMode: Boolean,
    val variant: Int,
    val labels: LinkedHashMap<*, *>,
    val actions: List<*>,
    val onDismiss: () -> Unit
) : (s1.u_2, i3.o_2, r2.e0_2, Int) -> Unit {

    override fun invoke(scope: s1.u_2, modifier: i3.o_2, composer: r2.e0_2, index: Int) {
        var dirty = index
        // When bits 16 and 32 are clear, 32 or 16 is added depending on composer.g(modifier).
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.g(modifier)) 32 else 16
        }
        // For example, dirty 16 gives (16 and 0x91) equal to 16, not 144, so the second argument
        // is true; dirty 144 makes it false.
        if (composer.T(dirty and 1, (dirty and 0x91) != 144)) {
            val fillModifier = s1.y1_2.c
            // The column uses fillModifier; the incoming modifier goes to the handle and title bar
            // instead.
            val columnModifier = s1.d_2.r(fillModifier)
            val columnMeasurePolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocalMap = composer.m()
            val columnMaterialized = i3.a_2.c(columnModifier, composer)
            val nodeConstructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i4.g_2.f
            r2.p_2.L(columnMeasurePolicy, composer, setMeasurePolicy)
            val setLocalMap = i4.g_2.e
            r2.p_2.L(columnLocalMap, composer, setLocalMap)
            val setKeyHash = i4.g_2.g
            r2.p_2.L(columnKeyHash, composer, setKeyHash)
            val applyKeyHash = i4.g_2.h
            r2.p_2.H(composer, applyKeyHash)
            val setModifier = i4.g_2.d
            r2.p_2.L(columnMaterialized, composer, setModifier)
            // dirty 32 gives (32 shr 3) and 0xe, which is 4.
            SheetDragHandle((dirty shr 3) and 0xe, 0, modifier, composer)
            PixelTitleBar(
                LocaleText.localize("\u4e13\u6ce8\u65e5\u5fd7"),
                LocaleText.localize("\u5173\u95ed"),
                onCloseClick,
                modifier,
                null,
                composer,
                (dirty shl 6) and 0x1c00,
                16
            )
            val selectedTab = tabState.h()
            // The remembered select is rebuilt when tabState changes or nothing is stored yet, so
            // it captures the current tabState.
            val tabStateChanged = composer.g(tabState)
            var rememberedSelect = composer.Q()
            if (tabStateChanged || rememberedSelect == r2.j.a) {
                rememberedSelect = SheetTabSelect(0, tabState)
                composer.m0(rememberedSelect)
            }
            @Suppress("UNCHECKED_CAST")
            FocusLogTabRow(selectedTab, rememberedSelect as (Int) -> Unit, composer, 0)
            // Box stacking the three tab pages; only the selected one is visible
            val boxMeasurePolicy = s1.q_2.d(i3.b_2.V, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocalMap = composer.m()
            val boxMaterialized = i3.a_2.c(fillModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(boxMeasurePolicy, composer, setMeasurePolicy)
            r2.p_2.L(boxLocalMap, composer, setLocalMap)
            ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            r2.p_2.L(boxMaterialized, composer, setModifier)
            // Tab 1 pairs offsetOne with 2 and tab 2 pairs offsetTwo with 1. A tabState value
            // outside 0 to 2 gives every page false.
            FocusLogPage(tabState.h() == 1, c3.l_2.d(-128757181, StatePage(offsetOne, 2), composer), composer, 48)
            FocusLogPage(tabState.h() == 2, c3.l_2.d(-797917716, StatePage(offsetTwo, 1), composer), composer, 48)
            FocusLogPage(
                tabState.h() == 0,
                c3.l_2.d(
                    -1218036661,
                    FocusRecordsContent(variant, labels, items, titles, actions, onDismiss, settingsStore, isDarkMode),
                    composer
                ),
                composer,
                48
            )
            // The first q(true) closes the box's f0, and the second closes the column's.
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
