/*
 * Draws small icons on a canvas or forwards one flag, depending on which of four modes the
 * instance was built with, all through a single invoke entry point. Modes 0 and 2 cast the
 * argument to r3.d_2 and draw a shadow pass before the main strokes, so the order of the draw
 * calls decides what ends up on top. Mode 0 builds a three-point chevron from offsets packed into
 * Long values, and mode 2 builds two arrows on a 40-unit grid. Mode 1 and the fallback only pass a
 * value taken from filled to the object they receive.
 */
package app.ui2

import app.theme.PixelPalette
import ed.V
import ed.W
import p3.b
import p3.j
import p3.l
import p3.w
import p3.x
import p3.f
import p3.h
import p3.c
import o3.a
import o3.e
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
import q4.c

class CanvasShapeDrawer(@JvmField val mode: Int, @JvmField val filled: Boolean) : td.k_2 {
    /**
     * The argument's type depends on mode, and a mismatched type throws ClassCastException at the
     * cast. Every branch returns ed.h0_2.a.
     */
    override fun invoke(o: Any?): Any? {
        val unit = ed.h0_2.a
        when (mode) {
            0 -> {
                val scope = o as r3.d_2
                // Offsets are packed as x in the high 32 bits and y in the low 32 bits
                val startX = scope.v(6f)
                // filled swaps the y values passed to scope.v. When filled, the ends use 4 and the
                // middle uses 10; otherwise the ends use 10 and the middle uses 4, which flips the
                // chevron.
                val startY = scope.v(if (filled) 4f else 10f)
                val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                val midX = scope.v(12f)
                val midY = scope.v(if (filled) 10f else 4f)
                val mid = (midX.toRawBits().toLong() shl 32) or (midY.toRawBits().toLong() and 0xffffffffL)
                val endX = scope.v(18f)
                // endY is read back from the low 32 bits of start, so the end point always shares
                // the start's y.
                val endY = Float.fromBits((start and 0xffffffffL).toInt())
                val end = (endY.toRawBits().toLong() and 0xffffffffL) or (endX.toRawBits().toLong() shl 32)
                val baseColor = p3.t_2.b
                val shadowColor = p3.t_2.b(0.65f, baseColor)
                val shadowX = scope.v(1f)
                val shadowY = scope.v(1f)
                // This offset is packed in the same layout. The 0L passed in the other two calls
                // decodes to (0.0, 0.0), because an all-zero bit pattern is +0.0f.
                val shadowOffset = (shadowY.toRawBits().toLong() and 0xffffffffL) or (shadowX.toRawBits().toLong() shl 32)
                // Three passes go over the same three points with 5.0f, 4.0f and then 2.0f. Only
                // the first pass gets the shifted offset, and each later call draws over the
                // earlier ones.
                ChatComponents.drawPolyline(scope, start, mid, end, shadowColor, 5.0f, shadowOffset)
                ChatComponents.drawPolyline(scope, start, mid, end, p3.t_2.b(0.85f, baseColor), 4.0f, 0L)
                ChatComponents.drawPolyline(scope, start, mid, end, PixelPalette.foreground, 2.0f, 0L)
                return unit
            }
            1 -> {
                // Hands filled to the receiver unchanged, together with q4.s_2.I.
                val receiver = o as q4.w_2
                receiver.c(q4.s_2.I, filled)
                return unit
            }
            2 -> {
                val scope = o as r3.d_2
                // Coordinates are given on a 40x40 grid and scaled to the canvas
                val scale = o3.e_2.c(scope.e()) / 40.0f
                // Each list holds two arrows of three segments: a shaft plus two 7-unit head
                // strokes. When filled, the shafts run from the corners (10,10) and (30,30) inward
                // to heads at (18,18) and (22,22); otherwise the ends swap, so the heads sit at
                // the corners.
                val lines = if (filled) {
                    com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2.h(
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 10.0f, 10.0f)), o3.b_2(Offsets.scaled(scale, 18.0f, 18.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 18.0f, 18.0f)), o3.b_2(Offsets.scaled(scale, 11.0f, 18.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 18.0f, 18.0f)), o3.b_2(Offsets.scaled(scale, 18.0f, 11.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 30.0f, 30.0f)), o3.b_2(Offsets.scaled(scale, 22.0f, 22.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 22.0f, 22.0f)), o3.b_2(Offsets.scaled(scale, 29.0f, 22.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 22.0f, 22.0f)), o3.b_2(Offsets.scaled(scale, 22.0f, 29.0f)))
                    )
                } else {
                    com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2.h(
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 18.0f, 18.0f)), o3.b_2(Offsets.scaled(scale, 10.0f, 10.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 10.0f, 10.0f)), o3.b_2(Offsets.scaled(scale, 17.0f, 10.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 10.0f, 10.0f)), o3.b_2(Offsets.scaled(scale, 10.0f, 17.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 22.0f, 22.0f)), o3.b_2(Offsets.scaled(scale, 30.0f, 30.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 30.0f, 30.0f)), o3.b_2(Offsets.scaled(scale, 23.0f, 30.0f))),
                        ed.m_2(o3.b_2(Offsets.scaled(scale, 30.0f, 30.0f)), o3.b_2(Offsets.scaled(scale, 30.0f, 23.0f)))
                    )
                }
                // Shadow pass, shifted down by one grid unit
                for (pair in lines) {
                    val from = (pair.V as o3.b_2).a
                    val to = (pair.W as o3.b_2).a
                    r3.d_2.Q(scope, p3.t_2.b(0.7f, p3.t_2.b), o3.b_2.e(from, Offsets.scaled(scale, 0.0f, 1.0f)),
                        o3.b_2.e(to, Offsets.scaled(scale, 0.0f, 1.0f)), 3.5f * scale, 0, null, 496)
                }
                // This separate loop runs after every shadow is drawn, so all shadows stay beneath
                // all main strokes. Interleaving the two would let a later segment's shadow cover
                // an earlier stroke where segments meet.
                for (pair in lines) {
                    val from = (pair.V as o3.b_2).a
                    val to = (pair.W as o3.b_2).a
                    r3.d_2.Q(scope, p3.t_2.d, from, to, scale * 2.5f, 0, null, 496)
                }
                return unit
            }
            else -> {
                // Any mode other than 0, 1 or 2 ends here, and the value passed is 1.0 when filled
                // and 0.5 otherwise.
                val layer = o as p3.o0_2
                layer.b(if (filled) 1.0f else 0.5f)
                return unit
            }
        }
    }
}
