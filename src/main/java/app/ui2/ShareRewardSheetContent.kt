/*
 * Lays out a sheet whose height animates toward one of two targets, collapsed or expanded, as
 * sheetState.expanded chooses. It then draws a PixelSurface whose body is a ShareRewardSheetBody
 * built from the constructor fields. The collapsed target is half of x.b() plus the top inset,
 * capped at x.b(); the expanded target comes from availableHeight. The body runs only when e.T
 * returns true; otherwise e.W() is called.
 */
package app.ui2

import app.scene.PixelShape
import app.scene.PixelSheetDetentController
import app.scene.PixelSurface
import app.scene.availableHeight
import s1.a
import s1.b
import s1.c
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.W
import r2.T
import r2.a
import r2.k
import r2.getValue
import f5.V
import f5.v
import f5.z0
import f5.C0

class ShareRewardSheetContent(
    val onSelect: d.k_2<String, Boolean>,
    val density: j4.u0,
    val title: String?,
    val items: List<Any>,
    val sheetDensity: q1.i_2,
    val selectedItem: r2.u0<Any?>,
    val loading: r2.u0<Any?>,
    val errorText: r2.u0<Any?>,
    val sheetState: PixelSheetDetentController,
    val shape: () -> Unit,
    val onCancel: () -> Unit,
    val onShare: (String, String) -> Unit,
    val fullScreen: Boolean,
    val enabled: Boolean,
    val darkTheme: Boolean
) : (s1.x_2, r2.e0_2, Int) -> Unit {
    override fun invoke(x: s1.x_2, e: r2.e0_2, intValue: Int) {
        var changed = intValue
        // Bits 1 and 2 come from e.g(x). 0x13 masks bits 0, 1 and 4, so the body is skipped only
        // when bits 1 and 4 are set and bit 0 is clear.
        if ((changed and 6) == 0) {
            changed = changed or (if (e.g(x)) 4 else 2)
        }
        if (e.T(changed and 1, (changed and 0x13) != 18)) {
            val localDensity = e.k(j4.n1_2.h) as f5.c_2
            e.c0(-1992841032)
            // Top inset converted from pixels.
            val topInset = localDensity.z0(s1.c_2.e(e).e.e().d)
            e.q(false)
            var maxH = x.b()
            // Both maxH and topInset are clamped at zero. Example: maxH 800 with inset 24 gives
            // 424. maxH 40 with inset 30 gives 50, which is capped to 40.
            if (maxH < 0.0f) {
                maxH = 0.0f
            }
            val halfHeight = 0.5f * maxH + (if (topInset < 0.0f) 0.0f else topInset)
            val collapsedHeight = if (!(halfHeight > maxH)) halfHeight else maxH
            // This reads x.b() again without the zero clamp that maxH has.
            val expandedHeight = availableHeight(x.b(), e)
            val sheetHeight = k1.d_2.a(
                if (sheetState.expanded) expandedHeight else collapsedHeight,
                k1.c_2.p(250, 6, null),
                "share-reward-sheet-height",
                e
            )
            val sheetModifier = s1.y1_2.n(
                0.0f,
                520f,
                1,
                s1.y1_2.f(s1.y1_2.d(s1.v_2.a.a(i3.l_2.b, i3.b_2.c0), 1.0f), (sheetHeight.getValue() as f5.f_2).V)
            )
            var remembered = e.Q()
            // IndexedAction(6) is created once, when e.Q() returns the r2.j.a marker, and reused
            // on later calls with no dependency check.
            if (remembered === r2.j.a) {
                remembered = IndexedAction(6)
                e.m0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSheetClick = remembered as () -> Unit
            PixelSurface(
                m1.n_2.j(sheetModifier, sheetDensity, null, false, null, onSheetClick, 28),
                p3.c0_2.d(4283519063L),
                0,
                PixelShape.Sheet,
                c3.l_2.d(
                    -980821265,
                    ShareRewardSheetBody(
                        sheetState, fullScreen, shape, density, enabled, onSelect, onShare,
                        darkTheme, title, items, selectedItem, onCancel, loading, errorText
                    ),
                    e
                ),
                e,
                28080,
                0
            )
        } else {
            e.W()
        }
    }
}
