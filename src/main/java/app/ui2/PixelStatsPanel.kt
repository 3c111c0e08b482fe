/*
 * Draws one stat entry as a full-width column. The column holds an inset pixel frame whose content
 * comes from active and stat, then a padded row with the localized label and the value text. The
 * active flag drives both the frame content and the label's color.
 */
package app.ui2

import app.components.FrameStyle
import app.components.pixelFrame
import app.data.PixelStat
import app.theme.PixelTheme
import app.util.localize
import app.util.updateCompositeKeyHash
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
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

class PixelStatsPanel(
    val active: Boolean,
    val stat: PixelStat,
    val value: Int,
    val maxValue: Int,
) : td.o_2 {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as r2.e0_2
        val changed = changedArg as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val base = i3.l_2.b
            val columnModifier = s1.y1_2.d(base, 1.0f)
            val columnMeasure = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = i3.a_2.c(columnModifier, composer)
            val constructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i4.g_2.f
            r2.p_2.L(columnMeasure, composer, setMeasurePolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(columnLocals, composer, setLocals)
            val setHash = i4.g_2.g
            r2.p_2.L(columnHash, composer, setHash)
            val setHashBlock = i4.g_2.h
            r2.p_2.H(composer, setHashBlock)
            val setModifier = i4.g_2.d
            r2.p_2.L(columnMaterialized, composer, setModifier)
            val frameModifier = s1.y1_2.d(base, 1.0f)
            val frameStyle = FrameStyle.INSET
            val active = this.active
            val stat = this.stat
            // The frame content is b2.k2_2(active, stat, 3) wrapped by c3.l_2.d; the 3f spacing is
            // also reused for the row's arrangement below.
            val frameContent = c3.l_2.d(-2127911134, b2.k2_2(active, stat, 3), composer)
            val spacing = 3f
            pixelFrame(frameModifier, 0L, spacing, frameStyle, frameContent, composer, 28038, 2)
            val rowBase = s1.y1_2.d(base, 1.0f)
            val padding = 8f
            // The row is padded by 8f on both axes and aligned by i3.b_2.f0.
            val rowModifier = s1.d_2.x(rowBase, padding, padding)
            val rowMeasure = s1.r1_2.a(s1.k_2.g(spacing), i3.b_2.f0, composer, 54)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = i3.a_2.c(rowModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(rowMeasure, composer, setMeasurePolicy)
            r2.p_2.L(rowLocals, composer, setLocals)
            updateCompositeKeyHash(rowHash, composer, setHash, composer, setHashBlock)
            r2.p_2.L(rowMaterialized, composer, setModifier)
            val label = localize(stat.label)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = s1.e1_2(1.0f, true)
            // Inactive stats are drawn at half opacity.
            val labelColor = p3.t_2.b(if (active) 1.0f else 0.5f, PixelTheme.inkColor)
            val font = PixelTheme.pixelFont
            // The label uses a fixed size of 11 instead of PixelTheme.fontSize(11), and b2.k_2 is
            // given minSize 7.5, maxSize 11 and sizeStep 0.5 for it.
            val labelSize = tb_2.d(11)
            val minSize = tb_2.e(7.5f, 4294967296L)
            val maxSize = tb_2.d(11)
            val sizeStep = tb_2.e(0.5f, 4294967296L)
            o2.n0.b(
                label, weight, labelColor, b2.k_2(minSize, maxSize, sizeStep), labelSize, null, font, 0L, null, null,
                0L, 2, false, 1, 0, null, composer, 24576, 24960, 241504
            )
            // value and maxValue are shown unclamped: 7 of 10 reads 7/10 and 12 of 10 reads 12/10,
            // in PixelTheme.highlightColor at fontSize(11).
            o2.n0.b(
                "$value/$maxValue", null, PixelTheme.highlightColor, null, tb_2.d(PixelTheme.fontSize(11)), null,
                font, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245610
            )
            // These two q(true) calls close the row and then the column, matching the two f0()
            // calls above.
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
        return ed.h0_2.a
    }
}
