/*
 * Draws one numbered row: a leading mark chosen by selected and enabled, then the index shown
 * one-based. Everything sits inside a row node opened with f0 and closed by the final q(true).
 */
package app.ui2

import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import theme.PixelTheme
import s1.a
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
import x4.Z

class PixelNumberBadge(
    val index: Int,
    val selected: Boolean,
    val enabled: Boolean,
) : (s1.u_2, r2.e0_2, Int) -> Unit {
    override fun invoke(
        scope: s1.u_2,
        composer: r2.e0_2,
        changed: Int,
    ) {
        // When composer.T returns false, only composer.W() runs and no row is emitted.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val base = i3.l_2.b
            // The 6f value and the 1f fill go into the row modifier, and 3f is the spacing between
            // the mark and the label.
            val rowModifier = s1.d_2.y(6f, 0f, 2, s1.y1_2.b(base, 1f))
            val rowPolicy = s1.r1_2.a(s1.k_2.g(3f), i3.b_2.f0, composer, 54)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = i3.a_2.c(rowModifier, composer)
            val constructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(rowPolicy, composer, i4.g_2.f)
            r2.p_2.L(locals, composer, i4.g_2.e)
            r2.p_2.L(keyHash, composer, i4.g_2.g)
            r2.p_2.H(composer, i4.g_2.h)
            r2.p_2.L(materialized, composer, i4.g_2.d)
            // Leading mark: a check when selected, a disabled mark when not enabled.
            if (selected) {
                // All three branches open a group under their own c0 key and close it with
                // q(false), the last one empty, so each state keeps a separate group.
                composer.c0(1653760725)
                m1.n_2.c(checkMarkIcon, null, s1.y1_2.j(base, 16f), null, composer, 432, 120)
                composer.q(false)
            } else if (!enabled) {
                composer.c0(1654119395)
                DisabledMark(0, composer)
                composer.q(false)
            } else {
                composer.c0(1654195314)
                composer.q(false)
            }
            // Index 0 shows as 1, and index 4 shows as 5.
            val label = (index + 1).toString()
            // Selected labels use PixelTheme.highlight; other labels pass ink through p3.t_2.b
            // with 0.8f.
            val color = if (selected) PixelTheme.highlight else p3.t_2.b(0.8f, PixelTheme.ink)
            val fontFamily = PixelTheme.fontFamily
            o2.n0.b(
                label, null, color, null, tb_2.d(PixelTheme.fontSize(14)),
                x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930,
            )
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
