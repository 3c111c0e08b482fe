/*
 * Renders tag strings in one of two ways: through TagChips.ChipList when kind is 0, or, for any
 * other kind, as one text element per tag with its own shape, background and padding. Both
 * branches use the same flags check to choose between emitting content and calling composer.W().
 */
package app.ui2

import app.theme.PixelPalette
import r2.d
import r2.f
import r2.W
import r2.T
import r2.a

class FlowRowContent(@JvmField val kind: Int, @JvmField val items: List<String>) : td.o_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val unit = ed.h0_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as r2.e0_2
                val flags = flagsArg as Int
                if (composer.T(flags and 1, (flags and 0x11) != 16)) {
                    TagChips.ChipList(items, composer, 0)
                } else {
                    composer.W()
                }
                return unit
            }
            else -> {
                val composer = composerArg as r2.e0_2
                val flags = flagsArg as Int
                if (composer.T(flags and 1, (flags and 0x11) != 16)) {
                    for (tag in items) {
                        // One corner value is reused for all four corners, so every chip gets the
                        // same rounding. The background and text colours come from p3.t_2.b with
                        // 0.1f and 0.88f.
                        val cornerSize = a2.d_2(50f)
                        val shape = a2.e_2(cornerSize, cornerSize, cornerSize, cornerSize)
                        o2.n0.b(tag,
                            s1.d_2.x(m1.n_2.f(m3.g_2.b(i3.l_2.b, shape), p3.t_2.b(0.1f, p3.t_2.d), p3.c0_2.b), 8f, 4f),
                            p3.t_2.b(0.88f, PixelPalette.foreground), null,
                            com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(PixelPalette.fontSize(10)),
                            null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 384, 24576, 245736)
                    }
                } else {
                    composer.W()
                }
                return unit
            }
        }
    }
}
