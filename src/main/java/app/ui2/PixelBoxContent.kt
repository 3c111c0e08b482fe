/*
 * Wraps a c3.f_2 content lambda and, depending on kind, calls it in one of four ways. Kind 0 calls
 * it directly and kind 3 after the e.T check. Kind 1 and any other value call it inside a laid-out
 * container. Kind 2 first draws a backdrop and passes the box receiver u. Kinds 0 and 3 call
 * content with two arguments and the others with three, so content must accept the form its kind
 * uses.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import s1.a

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
class PixelBoxContent(
    val content: c3.f_2,
    val kind: Int
) : (Any?, r2.e0_2, Int) -> Unit {
    override fun invoke(u: Any?, e: r2.e0_2, intValue: Int) {
        when (kind) {
            0 -> {
                // Kind 0 calls content without the e.T check or the e.W() fallback, and always
                // passes 0.
                content.invoke(e, 0)
            }

            1 -> {
                // 0x11 masks bits 0 and 4, so the body is skipped only when bit 0 is clear and bit
                // 4 is set. intValue 16 skips; 0, 1 and 17 run.
                if (e.T(intValue and 1, (intValue and 0x11) != 16)) {
                    val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
                    // Kind 1 and the else branch follow the same steps. They differ in the
                    // modifier, the spacing (16 versus 4), the alignment object and the receiver
                    // handed to content.
                    val measurePolicy = s1.y_2.a(s1.k_2.g(16f), i3.b_2.i0, e, 54)
                    val compoundKeyHash = e.T.hashCode()
                    val localMap = e.m()
                    val materialized = i3.a_2.c(modifier, e)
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
                    content.invoke(s1.a0_2.a, e, 6)
                    e.q(true)
                } else {
                    e.W()
                }
            }

            2 -> {
                // u must be an s1.u_2 here; any other receiver throws ClassCastException.
                val box = u as s1.u_2
                var changed = intValue
                // Example: intValue 0 with e.g(box) true gives changed 4. 4 and 0x13 is 0, not 18,
                // so the body runs, and content gets 4 and 0xe, which is 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (e.g(box)) 4 else 2)
                }
                if (e.T(changed and 1, (changed and 0x13) != 18)) {
                    // Backdrop filling the whole frame behind the content.
                    s1.q_2.a(m1.n_2.f(s1.y1_2.c, p3.t_2.b, p3.c0_2.b), e, 6)
                    // Only bits 1 to 3 of changed are forwarded; bit 0 and bits 4 and above are
                    // dropped.
                    content.invoke(box, e, changed and 0xe)
                } else {
                    e.W()
                }
            }

            3 -> {
                if (e.T(intValue and 1, (intValue and 0x11) != 16)) {
                    content.invoke(e, 6)
                } else {
                    e.W()
                }
            }

            else -> {
                if (e.T(intValue and 1, (intValue and 0x11) != 16)) {
                    val modifier = s1.d_2.y(8f, 0.0f, 2, s1.y1_2.b(i3.l_2.b, 1.0f))
                    val measurePolicy = s1.r1_2.a(s1.k_2.g(4f), i3.b_2.f0, e, 54)
                    val compoundKeyHash = e.T.hashCode()
                    val localMap = e.m()
                    val materialized = i3.a_2.c(modifier, e)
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
                    content.invoke(s1.v1_2.a, e, 6)
                    e.q(true)
                } else {
                    e.W()
                }
            }
        }
    }
}
