/*
 * Builds one row from rows[index], a list of SceneDefinition. Each item gets a SceneCard with
 * equal weight and a cached click lambda. A single-item row also gets a trailing weighted spacer.
 * Each card is flagged when its weight exceeds maxWeight and when its key equals selectedKey. The
 * body runs only when e.T returns true; otherwise e.W() is called.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.common.ItemClickAction
import app.core.SceneDefinition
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
import r2.i
import r2.W
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m

class ItemRowContent(
    val rows: ArrayList<Any>,
    val maxWeight: Int,
    val selectedKey: String,
    val onItemClick: (Any) -> Unit,
    val onAction: () -> Unit
) : (u1.c_2, Int, r2.e0_2, Int) -> Unit {
    override fun invoke(c: u1.c_2, index: Int, e: r2.e0_2, flags: Int) {
        // Bits 1 and 2 come from e.g(c) (4 or 2), and bits 4 and 5 from e.e(index) (32 or 16),
        // each only when flags left them clear. 0x93 masks bits 0, 1, 4 and 7, so the body is
        // skipped only when bits 1, 4 and 7 are set and bit 0 is clear. Example: changed 146
        // skips.
        var changed = if ((flags and 6) == 0) {
            (if (e.g(c)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            changed = changed or (if (e.e(index)) 32 else 16)
        }
        if (e.T(changed and 1, (changed and 0x93) != 146)) {
            @Suppress("UNCHECKED_CAST")
            val componentList = rows[index] as List<SceneDefinition>
            e.c0(1102879713)
            val base = i3.l_2.b
            val spacerWeight = 1.0f
            val rowModifier = s1.y1_2.d(base, 1.0f)
            val measurePolicy = s1.r1_2.a(s1.k_2.g(10f), i3.b_2.e0, e, 6)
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
            e.c0(-1199867867)
            for (h in componentList) {
                val z = h.weight > maxWeight
                val a1 = h.key == selectedKey
                // These checks compare constants. 1.0f > 0.0 is always true and 1.0f never exceeds
                // Float.MAX_VALUE, so t1.a_2.a is never reached and every card gets weight 1.0f.
                if (!(1.0f > 0.0)) {
                    t1.a_2.a("invalid weight; must be greater than zero")
                }
                val weightModifier = s1.e1_2(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                // A new ItemClickAction is built and stored with e.m0 in two cases: onItemClick,
                // this definition or onAction changed, or e.Q() returned the r2.j.a marker.
                // Otherwise the stored one is reused.
                val changedDeps = e.g(onItemClick) or e.i(h) or e.g(onAction)
                var onClick = e.Q()
                if (changedDeps || onClick === r2.j.a) {
                    onClick = ItemClickAction(onItemClick, h, onAction, 7)
                    e.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SceneCard(h, z, a1, weightModifier, onClick as () -> Unit, e, 0)
            }
            e.q(false)
            // A lone item gets a weighted spacer so it keeps half the row.
            if (componentList.size == 1) {
                e.c0(-1199844782)
                if (!(1.0f > 0.0)) {
                    t1.a_2.a("invalid weight; must be greater than zero")
                }
                s1.d_2.f(s1.e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else spacerWeight, true), e)
            } else {
                // Rows with zero items, or with two or more, take this branch and get no spacer.
                e.c0(1459543371)
            }
            e.q(false)
            e.q(true)
            e.q(false)
        } else {
            e.W()
        }
    }
}
