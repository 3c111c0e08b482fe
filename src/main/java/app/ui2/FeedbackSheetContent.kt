/*
 * Builds a bottom-sheet panel inside a box. It computes a collapsed height and an expanded height,
 * then animates between them according to feedbackState.expanded. The resulting size modifier and
 * a FeedbackSheetBody go to PixelPanel, and the body receives every text, flag and callback the
 * class was built with. The layout work happens only when composer.T returns true; otherwise
 * composer.W() is called.
 */
package app.ui2

import android.net.Uri
import app.scene.PixelComponentsKt
import app.ui.pixel.PixelFrameStyle
import app.scene.PixelSheetDetentController
import s1.a
import s1.b
import s1.c
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.W
import r2.T
import r2.a
import r2.k
import f5.V
import f5.v
import f5.z0
import f5.C0

class FeedbackSheetContent(
    val uri: Uri?,
    val title: String?,
    val subtitle: String,
    val modifier: q1.i_2,
    val feedbackState: PixelSheetDetentController,
    val onSubmit: Function0<*>,
    val onCancel: Function0<*>,
    val onOpenLink: Function0<*>,
    val onDismiss: Function0<*>,
    val contentRenderer: Function1<*, *>,
    val isEnabled: Boolean,
    val showHeader: Boolean
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val boxScope = scope as s1.x_2
        val composer = composerArg as r2.e0_2
        var changed = changedArg as Int
        // The flags gain 4 or 2 from composer.g(boxScope) only when the bits under mask 6 are
        // still clear, so a value already supplied by the caller is kept.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(boxScope)) 4 else 2)
        }
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            val density = composer.k(j4.n1_2.h) as f5.c_2
            composer.c0(-1447268880)
            s1.h2_2.w
            // The inset that density.z0 converts is read between composer.c0(-1447268880) and
            // composer.q(false), and those two calls stay around it as a pair.
            val bottomInset = density.z0(s1.c_2.e(composer).e.e().d)
            composer.q(false)
            var maxHeight = boxScope.b()
            // Clamping a negative box value to zero keeps the collapsed height from ever being
            // less than the inset.
            if (maxHeight < 0.0f) {
                maxHeight = 0.0f
            }
            // Collapsed height: half the box plus the bottom inset, capped at the box height.
            val halfHeight = 0.5f * maxHeight + (if (bottomInset < 0.0f) 0.0f else bottomInset)
            // Example: a box of 800 with an inset of 40 gives 440, which is under 800 and is used.
            // A box of 60 gives 70, which is capped to 60.
            val collapsedHeight = if (!(halfHeight > maxHeight)) halfHeight else maxHeight
            // The expanded target is computed from boxScope.b() directly, not from the clamped
            // maxHeight.
            val expandedHeight = PixelComponentsKt.expandedSheetHeight(boxScope.b(), composer)
            val state = feedbackState
            // Changing state.expanded retargets the animation, which uses the spec k1.c_2.p(250,
            // 6, null). Its current value is read as f5.f_2, and its V feeds the size modifier
            // below.
            val animatedHeight = k1.d_2.a(
                if (state.expanded) expandedHeight else collapsedHeight,
                k1.c_2.p(250, 6, null),
                "feedback-sheet-height",
                composer
            )
            val alignment = i3.b_2.c0
            val sheetModifier = s1.y1_2.n(
                0.0f, 520f, 1,
                s1.y1_2.f(
                    s1.y1_2.d(s1.v_2.a.a(i3.l_2.b, alignment), 1.0f),
                    (animatedHeight.value as f5.f_2).V
                )
            )
            // TaggedAction(6) is built only when the slot read by composer.Q() equals r2.j.a, and
            // it is then stored with composer.m0. Later calls therefore pass the same instance as
            // the panel's click action.
            var onClick = composer.Q()
            if (onClick == r2.j.a) {
                onClick = TaggedAction(6)
                composer.m0(onClick)
            }
            val clickAction = onClick as Function0<*>
            // The sheet modifier comes before the caller's modifier in the chain. Every callback
            // is handed on to FeedbackSheetBody, and this class invokes none of them itself.
            PixelComponentsKt.PixelPanel(
                m1.n_2.j(sheetModifier, modifier, null, false, null, clickAction, 28),
                p3.c0_2.d(4283519063L),
                0,
                PixelFrameStyle.SHEET,
                c3.l_2.d(
                    298626803,
                    FeedbackSheetBody(
                        state, isEnabled, onSubmit, onCancel, uri, onOpenLink, showHeader,
                        title, subtitle, contentRenderer, onDismiss
                    ),
                    composer
                ),
                composer,
                28080,
                0
            )
        } else {
            composer.W()
        }
        return Unit
    }
}
