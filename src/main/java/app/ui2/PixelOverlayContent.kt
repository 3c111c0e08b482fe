/*
 * Supplies four composable bodies through one invoke, chosen by kind. Kinds 0 and 1 wrap content
 * in a PixelSpeechBubble, kind 2 is the styled text that goes inside a bubble, and any other kind
 * shows either an o2.c0_2.a element or plain text depending on expanded. Kind 1 nests a new
 * instance built with the two-argument constructor, so its bubble content is the kind 2 text body
 * with the same text and expanded flag.
 */
package app.ui2

import app.scene.PixelComposable
import app.scene.PixelComponentsKt
import app.ui.styleres.AppTheme
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import s1.a
import r2.c0
import r2.q
import r2.d
import r2.W
import r2.T
import r2.a
import x4.Z

class PixelOverlayContent(
    val kind: Int,
    val text: String?,
    val expanded: Boolean,
) : td.o_2 {

    /**
     * Fixes kind to 2, the bubble-text body.
     */
    constructor(text: String?, expanded: Boolean) : this(2, text, expanded)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val animatedVisibilityScope = p1 as j1.y_2
                val composer2 = p2 as r2.e0_2
                val _unused = p3 as Int
                val component1 = this.text
                val z = this.expanded
                // The second argument is 260 when expanded and 220 otherwise, and the bubble's
                // content is a PixelComposable built over the text.
                PixelComponentsKt.PixelSpeechBubble(null, if (z) 260 else 220, false, 0.0f, 0.0f,
                        c3.l_2.d(617966112, PixelComposable(component1, 2), composer2), composer2, 196608, 29)
            }
            1 -> {
                val animatedVisibilityScope2 = p1 as j1.y_2
                val composer3 = p2 as r2.e0_2
                val _unused2 = p3 as Int
                val component2 = this.text
                val z2 = this.expanded
                // When expanded, this bubble's second argument narrows to 208 and the two float
                // arguments drop from 12 and 8 to 9 and 5. When collapsed, it uses 220, 12 and 8.
                PixelComponentsKt.PixelSpeechBubble(null, if (z2) 208 else 220, false, (if (z2) 9 else 12).toFloat(), (if (z2) 5 else 8).toFloat(),
                        c3.l_2.d(528076246, PixelOverlayContent(component2, z2), composer3), composer3, 196608, 5)
            }
            2 -> {
                val speechBubbleScope = p1 as s1.u_2
                val composer4 = p2 as r2.e0_2
                val changed = p3 as Int
                // composer.T decides from the changed flags whether this body emits anything. When
                // it returns false, only composer.W() is called.
                if (composer4.T(changed and 1, (changed and 0x11) != 16)) {
                    // A null text shows as an empty string.
                    val label = this.text ?: ""
                    val color = AppTheme.bubbleTextColor
                    val font = AppTheme.pixelFont
                    val z3 = this.expanded
                    val fontSize = tb_2.d(AppTheme.scaledFontSize(if (z3) 10 else 12))
                    val weight = x4.r_2.Z
                    // Line height runs 2 above the font size: scaledFontSize(12) + 2 when
                    // collapsed and scaledFontSize(10) + 2 when expanded.
                    val lineHeight = tb_2.d(AppTheme.scaledFontSize(if (z3) 10 else 12) + 2)
                    o2.n0.b(label, null, color, null, fontSize, weight, font, 0L, null, e5.k_2(3), lineHeight, 0, false, 0, 0, null, composer4,
                            1572864, 0, 258858)
                } else {
                    composer4.W()
                }
            }
            else -> {
                val spriteButtonScope = p1 as s1.u1_2
                val composer = p2 as r2.e0_2
                val changed2 = p3 as Int
                if (composer.T(changed2 and 1, (changed2 and 0x11) != 16)) {
                    // Each branch is bracketed by composer.c0 with its own key and a closing
                    // composer.q(false), so the two alternatives keep separate group keys. The
                    // collapsed branch also opens and immediately closes an empty inner group.
                    if (this.expanded) {
                        composer.c0(-592538361)
                        val componentA = AppTheme.textColor
                        o2.c0_2.a(s1.y1_2.j(i3.l_2.b, 24), componentA, 2, 0L, 0, 0.0f, composer, 390, 56)
                        composer.q(false)
                    } else {
                        composer.c0(-592353136)
                        composer.c0(-592003704)
                        composer.q(false)
                        val fontSize = tb_2.d(AppTheme.scaledFontSize(18))
                        val weight = x4.r_2.Z
                        // Here text is passed as is, without the empty-string fallback that kind 2
                        // applies.
                        o2.n0.b(this.text, null, 0L, null, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1572864, 0, 262062)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
            }
        }
        return ed.h0_2.a
    }

}
