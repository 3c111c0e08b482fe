/*
 * Applies one of nine transforms, chosen by variant, each driven by the number state.d() holds at
 * call time. Every variant but 7 casts the argument to p3.o0_2 and feeds values derived from that
 * number to b, j, l and x. Variant 7 casts to r3.d_2 and calls r3.d_2.c0 twice around a packed
 * center.
 */
package app.ui2

import k1.d
import p3.b
import p3.j
import p3.l
import p3.w
import p3.x
import p3.f
import p3.h
import p3.c
import o3.c
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v

class GraphicsLayerAnimator(
    val state: k1.b_2,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as p3.o0_2
                scope.b((state.d() as Number).toFloat())
                // For a value running 0 to 1 this maps onto 0.92 to 0.99999998, so 0.5 gives 0.96.
                val scale = (state.d() as Number).toFloat() * 0.07999998f + 0.92f
                scope.j(scale)
                scope.l(scale)
            }
            1 -> {
                val scope = p1 as p3.o0_2
                scope.b((state.d() as Number).toFloat())
            }
            2 -> {
                val scope = p1 as p3.o0_2
                scope.b((state.d() as Number).toFloat())
                // factor is 0 when the value is 1, so x gets 0; at 0.5 it is -0.5 and x gets -15 *
                // c().
                val factor = (state.d() as Number).toFloat() - 1.0f
                scope.x(scope.c() * 30 * factor)
            }
            3 -> {
                val scope = p1 as p3.o0_2
                // Variants 3 and 4 are identical: at value 1, x gets -60 * c() and b gets 0.
                val offset = -(scope.c() * 60)
                scope.x((state.d() as Number).toFloat() * offset)
                scope.b(1.0f - (state.d() as Number).toFloat())
            }
            4 -> {
                val scope = p1 as p3.o0_2
                val offset = -(scope.c() * 60)
                scope.x((state.d() as Number).toFloat() * offset)
                scope.b(1.0f - (state.d() as Number).toFloat())
            }
            5 -> {
                val scope = p1 as p3.o0_2
                scope.j((state.d() as Number).toFloat())
                scope.l((state.d() as Number).toFloat())
            }
            6 -> {
                val scope = p1 as p3.o0_2
                // Value 2 gives j = 1.02, l = 0.98 and x = 24 * c().
                scope.j((state.d() as Number).toFloat() * 0.01f + 1.0f)
                scope.l(1.0f - (state.d() as Number).toFloat() * 0.01f)
                val offset = scope.c() * 12
                scope.x((state.d() as Number).toFloat() * offset)
            }
            7 -> {
                val scope = p1 as r3.d_2
                // scope.e() holds two floats as raw bits, the first in the high 32 bits; centerX
                // is half the first, centerY 58% of the second.
                val centerX = Float.fromBits((scope.e() shr 32).toInt()) / 2.0f
                val centerY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.58f
                // Both coordinates packed into one long, x in the high bits
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                // Clamped, so 0.25 gives 0.75 and any value above 1 gives 0.
                val progress = (1.0f - (state.d() as Number).toFloat()).coerceIn(0.0f, 1.0f)
                val minDimension = o3.e_2.c(scope.e())
                // Scales o3.e_2.c(scope.e()) by 0.08 at value 0, rising to 0.42 at value 1.
                val radius = ((state.d() as Number).toFloat() * 0.34f + 0.08f) * minDimension
                r3.d_2.c0(scope, p3.t_2.b(0.65f * progress, p3.t_2.d), radius, center, null, 120)
                // The second call uses progress * 0.75 instead of 0.65, a radius 1.3 times larger,
                // an r3.g_2 built from scope.v(3), and 104 in place of 120.
                r3.d_2.c0(
                    scope,
                    p3.t_2.b(progress * 0.75f, p3.c0_2.d(4294955870L)),
                    radius * 1.3f,
                    center,
                    r3.g_2(scope.v(3), 0.0f, 0, 0, 30),
                    104,
                )
            }
            else -> {
                val scope = p1 as p3.o0_2
                scope.l((state.d() as Number).toFloat())
                // b stays 0 up to value 0.02 and reaches 1 at value 1; 0.51 gives (0.51 - 0.02) /
                // 0.98 = 0.5.
                scope.b((((state.d() as Number).toFloat() - 0.02f) / 0.98f).coerceIn(0.0f, 1.0f))
            }
        }
    }
}
