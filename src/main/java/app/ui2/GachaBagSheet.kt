package app.ui2

import app.scene.ColorRole
import app.scene.PixelCard
import app.scene.availableHeight
import app.scene.computeMaxHeight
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
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import f5.V
import app.ui2.SheetClickGuard as ClickHandler

/**
 * Holds the values for one bag sheet. All fields except modifier and expandedState are handed
 * unchanged to MatchPanelContent, and modifier is reused on both click areas.
 */
class GachaBagSheet(
    val modifier: q1.i_2,
    val expandedState: r2.u0<Any?>,
    val contentModifier: i3.o_2,
    val items: ArrayList<Any>,
    val itemIcons: Map<Any, Any>,
    val onDismiss: td.a_2,
    val title: String,
    val sheetHeightState: r2.u0<Any?>,
    val onItemClick: td.a_2,
    val onClose: td.a_2,
    val onSelect: td.k_2,
) : td.o_2 {
    /**
     * The three untyped arguments are cast to their expected types, so a wrong argument type fails
     * with a ClassCastException before any work is done.
     */
    override fun invoke(scope: Any?, composer: Any?, rcx: Any?): Any {
        scope as s1.x_2
        composer as r2.e0_2
        var changed = rcx as Int
        // Bits 2 and 4 are filled in only when neither is set, from composer.g(scope). For
        // example, rcx 0 with g returning true gives changed 4.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(scope)) 4 else 2)
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. For
        // example, changed 18 gives 18 and 0x13 = 18, so it is false.
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            val reduceFactor = 0.9f
            val reducedHeight = computeMaxHeight(scope.b(), reduceFactor, composer)
            val fullHeight = availableHeight(scope.b(), composer)
            // The sheet height animates between the reduced and the full height
            val expandedTargetHeight = if (expandedState.value as Boolean) fullHeight else reducedHeight
            val sheetHeightAnimated = k1.d_2.a(expandedTargetHeight, k1.c_2.p(250, 6, null), "gacha-bag-sheet-height", composer)
            val drawModifier = m1.n_2.f(s1.y1_2.c, p3.t_2.b(0.3f, p3.t_2.b), p3.c0_2.b)
            // When Q returns the sentinel, a new ClickHandler(2) is built and passed to m0.
            // Otherwise the value Q returned is reused as the scrim's click action.
            var scrimClick = composer.Q()
            val empty = r2.j.a
            if (scrimClick === empty) {
                scrimClick = ClickHandler(2)
                composer.m0(scrimClick)
            }
            val clickableModifier = m1.n_2.j(drawModifier, modifier, null, false, null, scrimClick as td.a_2, 28)
            val boxMeasurePolicy = s1.q_2.d(i3.b_2.V, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = i3.a_2.c(clickableModifier, composer)
            val nodeFactory = i4.g_2.b
            // Emit the box layout node
            composer.f0()
            // composer.S picks between building the node with nodeFactory and calling p0.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            // These five property writes follow f0, come before the child content, and use fixed
            // keys in a fixed order.
            r2.p_2.L(boxMeasurePolicy, composer, i4.g_2.f)
            r2.p_2.L(localMap, composer, i4.g_2.e)
            r2.p_2.L(keyHash, composer, i4.g_2.g)
            r2.p_2.H(composer, i4.g_2.h)
            r2.p_2.L(materializedModifier, composer, i4.g_2.d)
            val boxScopeInstance = s1.v_2.a
            val centerAlignment = i3.b_2.c0
            // The animated height is applied last, on top of the chain built from the centered
            // box-child modifier.
            val sheetSizeModifier = s1.y1_2.f(
                s1.y1_2.n(0.0f, 520, 1, s1.y1_2.d(boxScopeInstance.a(i3.l_2.b, centerAlignment), 1.0f)),
                (sheetHeightAnimated.value as f5.f_2).V,
            )
            // The sheet gets its own handler, separate from the scrim's, created under the same
            // sentinel check.
            var sheetClick = composer.Q()
            if (sheetClick === empty) {
                sheetClick = ClickHandler(2)
                composer.m0(sheetClick)
            }
            PixelCard(
                m1.n_2.j(sheetSizeModifier, modifier, null, false, null, sheetClick as td.a_2, 28),
                p3.c0_2.d(0xFF515057L),
                0,
                ColorRole.surface,
                c3.l_2.d(
                    1011868020,
                    MatchPanelContent(
                        contentModifier,
                        items,
                        itemIcons,
                        onDismiss,
                        title,
                        sheetHeightState,
                        onItemClick,
                        onClose,
                        onSelect,
                    ),
                    composer,
                ),
                composer,
                28080,
                0,
            )
            // Closes the node opened at f0 once the card content has been emitted.
            composer.q(true)
        } else {
            composer.W()
        }
        // Both branches return the same value.
        return ed.h0_2.a
    }
}
