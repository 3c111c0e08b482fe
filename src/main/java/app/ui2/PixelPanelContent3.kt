/*
 * A composable function object that draws a column of three text rows for one creature catalog
 * entry: its name, its number and whether it has been met. Unmet entries hide the real name behind
 * localized placeholder text. The number and status rows use the text color at 0.72. When the
 * change bits show nothing to redraw, it calls composer.W instead.
 */
package app.ui2

import app.core.CreatureCatalogEntry
import app.localization.Localizer
import app.theme.AppTheme
import app.util2.LocaleText
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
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

class PixelPanelContent3(
    val isMetInTrip: Boolean,
    val animalNames: CreatureCatalogEntry,
    val number: Int,
) : td.o_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as s1.u_2
        val composer = composerArg as r2.e0_2
        val changed = changedArg as Int

        // The work is skipped only when the bits under 0x11 of changed equal 16.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
            val alignment = i3.b_2.i0
            val measurePolicy = s1.y_2.a(s1.k_2.g(8), alignment, composer, 54)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = i3.a_2.c(modifier, composer)
            val factory = i4.g_2.b

            // Column layout node: created on insert, reused otherwise
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            r2.p_2.L(measurePolicy, composer, i4.g_2.f)
            r2.p_2.L(localMap, composer, i4.g_2.e)
            r2.p_2.L(keyHash, composer, i4.g_2.g)
            r2.p_2.H(composer, i4.g_2.h)
            r2.p_2.L(materialized, composer, i4.g_2.d)

            // Met entries show nameEn when Localizer.isTranslationActive and nameZh otherwise;
            // unmet entries use neither name.
            val name = if (isMetInTrip) {
                if (Localizer.isTranslationActive) animalNames.nameEn else animalNames.nameZh
            } else {
                LocaleText.localized("未知小动物")
            }
            val textColor = AppTheme.textColor
            val font = AppTheme.textFont

            // Text sizes go through AppTheme.scaled: 20 for the name, 12 for the number and 11 for
            // the status line.
            o2.n0.b(
                name, null, textColor, null, tb_2.d(AppTheme.scaled(20)),
                null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994,
            )

            o2.n0.b(
                "NO. " + rg.j.I(2, number.toString()), null, p3.t_2.b(0.72f, textColor), null,
                tb_2.d(AppTheme.scaled(12)), null, font, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994,
            )

            // The status line depends only on isMetInTrip, not on the translation flag, and is
            // localized through LocaleText.
            val mark = if (isMetInTrip) {
                LocaleText.localized("已在旅途中遇见")
            } else {
                LocaleText.localized("在专注旅途中遇见后解锁")
            }

            o2.n0.b(
                mark, null, p3.t_2.b(0.72f, textColor), null,
                tb_2.d(AppTheme.scaled(11)), null, font, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994,
            )

            // q(true) runs only in the branch that began with f0, after all three rows are drawn.
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }
}
