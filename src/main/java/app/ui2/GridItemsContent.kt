/*
 * Builds one row of a grid. index selects up to four styles from state.styles, and the row's
 * padding depends on where it sits. Each style goes to PixelFrame along with the InventoryItem
 * found in statusMap under its slug, or null when there is none. Spacer cells then fill the unused
 * slots. The body runs only when e.T returns true; otherwise e.W() is called.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.model.EquipmentStyle
import app.model.InventoryItem
import u1.a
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
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m

class GridItemsContent(
    val state: CollectionSection,
    val columns: Int,
    val statusMap: Map<String, InventoryItem>,
    val onItemClick: (Any) -> Unit
) : (u1.c_2, Int, r2.e0_2, Int) -> Unit {
    override fun invoke(c: u1.c_2, index: Int, e: r2.e0_2, flags: Int) {
        var changed = flags
        // If bits 4 and 5 of flags are clear, they are filled from e.e(index): 32 when it returns
        // true, 16 otherwise. 0x91 masks bits 0, 4 and 7, so the body is skipped only when bit 0
        // is clear and bits 4 and 7 are set. Example: flags 0 with e.e true gives 32, so the body
        // runs.
        if ((changed and 0x30) == 0) {
            changed = changed or (if (e.e(index)) 32 else 16)
        }
        if (e.T(changed and 1, (changed and 0x91) != 144)) {
            // Each grid row shows up to four styles.
            val start = index * 4
            val styles = state.styles
            // Example: with 10 styles and index 2, start is 8 and items covers 8 until 10. That is
            // two styles, so two spacers follow.
            val items = styles.subList(start, minOf(start + 4, styles.size))
            // columns is used as the row count, and index must lie in 0 until columns. With
            // columns 3, row 0 gets top padding 16 and bottom 8, and row 2 gets top 8 and bottom
            // 16. With columns 1, both are 16.
            if (columns <= 0 || index < 0 || index >= columns) {
                throw IllegalArgumentException("Failed requirement.")
            }
            val topPadding = if (index == 0) 16 else 8
            val bottomPadding = if (index == columns - 1) 16 else 8
            val horizontalPadding = 24f
            val base = i3.l_2.b
            val background = m1.n_2.f(
                s1.y1_2.d(s1.d_2.y(horizontalPadding, 0.0f, 2, base), 1.0f),
                p3.c0_2.d(4281216052L),
                p3.c0_2.b
            )
            val innerPadding = 16f
            val rowModifier = s1.d_2.z(background, innerPadding, topPadding.toFloat(), innerPadding, bottomPadding.toFloat())
            val measurePolicy = s1.r1_2.a(s1.h_2(8f, true, b8.b_2(22, i3.b_2.i0)), i3.b_2.e0, e, 6)
            val compoundKeyHash = e.T.hashCode()
            val localMap = e.m()
            val materialized = i3.a_2.c(rowModifier, e)
            val factory = i4.g_2.b
            e.f0()
            if (e.S) {
                e.l(factory)
            } else {
                e.p0()
            }
            r2.p_2.L(measurePolicy, e, i4.g_2.f)
            r2.p_2.L(localMap, e, i4.g_2.e)
            r2.p_2.L(compoundKeyHash, e, i4.g_2.g)
            r2.p_2.H(e, i4.g_2.h)
            r2.p_2.L(materialized, e, i4.g_2.d)
            e.c0(111028324)
            @Suppress("UNCHECKED_CAST")
            for (s0 in items as List<EquipmentStyle>) {
                val a1 = s0.slug
                val z = statusMap[a1]
                val tileModifier = s1.y1_2.m(base, 64f)
                // A new click lambda is built and stored with e.m0 only in two cases: e.g reports
                // a change for onItemClick or this style, or e.Q() returned the r2.j.a marker.
                // Otherwise the object from e.Q() is reused.
                val changedDeps = e.g(onItemClick) or e.g(s0)
                var onClick = e.Q()
                if (changedDeps || onClick === r2.j.a) {
                    onClick = r2.o1_2(onItemClick, 7, s0)
                    e.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                PixelFrame(s0, z, tileModifier, onClick as () -> Unit, e, 384)
            }
            e.q(false)
            e.c0(111041059)
            // Fill the remaining cells so every row keeps the same layout.
            val spacersNeeded = 4 - items.size
            // items.size never exceeds 4, so this runs 0 to 4 times. An empty slice yields four
            // spacers.
            for (i in 0 until spacersNeeded) {
                s1.d_2.f(s1.y1_2.m(base, 64f), e)
            }
            e.q(false)
            e.q(true)
        } else {
            e.W()
        }
    }
}
