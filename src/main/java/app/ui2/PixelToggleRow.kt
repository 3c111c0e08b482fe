/*
 * Draws a settings row made of an icon, a text column and a toggle image. The row node opens with
 * f0 and closes with the final q(true). The weighted column opened inside it closes with the
 * earlier q(true), so the toggle lands back in the row. The toggle image and its localized
 * description both follow checked, and the subtitle line appears only when subtitle is non-null.
 */
package app.ui2

import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import l10n.Localized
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
import r2.A

class PixelToggleRow(
    val iconRes: Int,
    val tint: Long,
    val checked: Boolean,
    val title: String,
    val subtitle: String?,
) : (s1.u_2, r2.e0_2, Int) -> Unit {
    override fun invoke(
        scope: s1.u_2,
        composer: r2.e0_2,
        changed: Int,
    ) {
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val fill = s1.y1_2.c
            // gap serves as the row padding, the row spacing and the second size passed for the
            // icon, so changing it moves all three.
            val gap = 16f
            val rowModifier = s1.d_2.y(gap, 0f, 2, fill)
            val rowPolicy = s1.r1_2.a(s1.k_2.g(gap), i3.b_2.f0, composer, 54)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = i3.a_2.c(rowModifier, composer)
            val constructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i4.g_2.f
            r2.p_2.L(rowPolicy, composer, setMeasurePolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(rowLocals, composer, setLocals)
            val setKeyHash = i4.g_2.g
            r2.p_2.L(rowKeyHash, composer, setKeyHash)
            val initNode = i4.g_2.h
            r2.p_2.H(composer, initNode)
            val setModifier = i4.g_2.d
            r2.p_2.L(rowMaterialized, composer, setModifier)

            val icon = g9.h5_2.a(iconRes, composer)
            val iconWidth = 24f
            val base = i3.l_2.b
            // The icon is tinted with the raw tint Long and sized from iconWidth 24f and gap 16f.
            o2.o_2.a(icon, null, s1.y1_2.f(s1.y1_2.m(base, iconWidth), gap), tint, composer, 440, 0)

            // Text column takes the remaining width.
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = s1.e1_2(1.0f, true)
            val columnPolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = i3.a_2.c(weight, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
            r2.p_2.L(columnLocals, composer, setLocals)
            // This follows the row setup, except that the key hash and initNode go through
            // g9.f0_2.A in one call.
            g9.f0_2.A(columnKeyHash, composer, setKeyHash, composer, initNode)
            r2.p_2.L(columnMaterialized, composer, setModifier)
            val titleColor = settingsTitleColor
            val titleSize = tb_2.d(PixelTheme.fontSize(15))
            val titleLineHeight = tb_2.d(PixelTheme.fontSize(16))
            // The title uses size 15 and line height 16 from PixelTheme.fontSize, with
            // settingsTitleColor; 1 is passed where the subtitle call passes 2.
            o2.n0.b(
                title, null, titleColor, null, titleSize, null, null, 0L, null, null,
                titleLineHeight, 0, false, 1, 0, null, composer, 384, 24576, 243690,
            )
            if (subtitle != null) {
                // A null subtitle still opens and closes an empty group under a different c0 key,
                // so both cases emit one group.
                composer.c0(885879413)
                o2.n0.b(
                    subtitle, null, settingsSubtitleColor, null, tb_2.d(PixelTheme.fontSize(10)), null, null, 0L,
                    null, null, tb_2.d(10), 0, false, 2, 0, null, composer, 384, 24624, 243690,
                )
                composer.q(false)
            } else {
                composer.c0(886168674)
                composer.q(false)
            }
            // Closes the text column, so the toggle below is added to the row.
            composer.q(true)

            // checked picks both the on or off drawable and the description from Localized.pick,
            // whose second argument is On or Off; the image is sized from 48f and iconWidth.
            m1.n_2.b(
                g9.h5_2.a(if (checked) R.drawable.pixel_toggle_on else R.drawable.pixel_toggle_off, composer),
                if (checked) Localized.pick("\u5df2\u5f00\u542f", "On") else Localized.pick("\u5df2\u5173\u95ed", "Off"),
                s1.y1_2.f(s1.y1_2.m(base, 48f), iconWidth), null, g4.h_2.e, 0f, null, composer, 24968, 104,
            )
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
