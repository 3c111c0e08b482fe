/*
 * Renders one sticky group header as an item in a lazy list. Each call opens a column padded by 24
 * and passes three values to GroupHeader: the group's header, the index this instance was built
 * with, and the number of entries in the group. The work happens only when composer.T accepts the
 * flags; otherwise composer.W() is called.
 */
package app.ui2

import u1.a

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
class StickyHeaderContent(
    val stickyState: HeaderGroup,
    val index: Int
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, itemIndex: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as u1.c_2
        // The list supplies itemIndex, but it is only cast; the header shows the constructor's
        // index instead.
        itemIndex as Int
        val composer = composerArg as r2.e0_2
        val changed = changedArg as Int
        if (composer.T(changed and 1, (changed and 0x81) != 128)) {
            val padded = s1.d_2.y(24f, 0.0f, 2, i3.l_2.b)
            val columnPolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = i3.a_2.c(padded, composer)
            val createNode = i4.g_2.b
            // The f0 call that opens the column is balanced by the composer.q(true) after
            // GroupHeader, so GroupHeader is drawn inside the padded column.
            composer.f0()
            if (composer.S) {
                composer.l(createNode)
            } else {
                composer.p0()
            }
            r2.p_2.L(columnPolicy, composer, i4.g_2.f)
            r2.p_2.L(columnLocals, composer, i4.g_2.e)
            r2.p_2.L(columnHash, composer, i4.g_2.g)
            r2.p_2.H(composer, i4.g_2.h)
            r2.p_2.L(columnModifier, composer, i4.g_2.d)
            val group = stickyState
            val header = group.header
            // The count is the current size of group.entries, so a group with no entries shows 0.
            val count = group.entries.size
            GroupHeaderKt.GroupHeader(header, index, count, composer, 0)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }
}
