/*
 * Draws a full-width column of hold-to-exit guidance. When holdToExit is false it shows one
 * localized instruction. When true it shows a different prompt, a PixelProgressBar fed with
 * dragOffset, and a smaller release-to-cancel line. Both text lines share the font and weight
 * chosen once at the top.
 */
package app.ui2

import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import pixel.PixelProgressBar
import theme.PixelTheme
import app.util2.LocaleText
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
import x4.Z

class HoldToExitPanel(
    val dragOffset: Float,
    val holdToExit: Boolean
) : (s1.u_2, r2.e0_2, Int) -> Unit {

    override fun invoke(content: s1.u_2, composer: r2.e0_2, index: Int) {
        // Index 16 makes the second argument false, and composer.W runs instead of drawing.
        if (composer.T(index and 1, (index and 0x11) != 16)) {
            val base = i3.l_2.b
            val columnModifier = s1.d_2.x(s1.y1_2.d(base, 1.0f), 16f, 12f)
            val columnMeasurePolicy = s1.y_2.a(s1.k_2.g(8f), i3.b_2.i0, composer, 54)
            val columnKeyHash = composer.T.hashCode()
            val columnLocalMap = composer.m()
            val columnMaterialized = i3.a_2.c(columnModifier, composer)
            val nodeConstructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(columnMeasurePolicy, composer, i4.g_2.f)
            r2.p_2.L(columnLocalMap, composer, i4.g_2.e)
            r2.p_2.L(columnKeyHash, composer, i4.g_2.g)
            r2.p_2.H(composer, i4.g_2.h)
            r2.p_2.L(columnMaterialized, composer, i4.g_2.d)
            // choose receives two ready-made strings, one of them English, whereas the idle case
            // passes a single string to localize.
            val text = if (holdToExit) {
                LocaleText.choose("\u7ee7\u7eed\u6309\u4f4f\uff0c\u9000\u51fa\u4e13\u6ce8", "Keep holding to exit")
            } else {
                LocaleText.localize("\u957f\u6309 3 \u79d2\u9000\u51fa\u4e13\u6ce8")
            }
            val textColor = PixelTheme.textColor
            val font = PixelTheme.pixelFont
            // The cancel line uses size 11 and reuses fontWeight and font.
            val fontSize = tb_2.d(PixelTheme.scaledFontSize(15))
            val fontWeight = x4.r_2.Z
            o2.n0.b(
                text, null, textColor, null, fontSize, fontWeight, font, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null,
                composer, 1572864, 0, 260906
            )
            if (holdToExit) {
                composer.c0(1986562404)
                val barModifier = s1.d_2.A(s1.y1_2.d(base, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
                // dragOffset is passed unchanged; no range is enforced here.
                PixelProgressBar(dragOffset, barModifier, 0.0f, composer, 48)
                o2.n0.b(
                    LocaleText.choose("\u677e\u624b\u53d6\u6d88", "Release to cancel"), null,
                    p3.t_2.b(0.68f, textColor), null,
                    tb_2.d(PixelTheme.scaledFontSize(11)), fontWeight, font, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930
                )
                composer.q(false)
            } else {
                // With holdToExit false this branch only opens and closes a group under another
                // key, adding no content.
                composer.c0(1987040021)
                composer.q(false)
            }
            // Matches the f0 that began the column.
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
