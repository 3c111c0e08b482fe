/*
 * Two helpers for a buddy session. runDisposableEffect attaches a LifecycleStateObserver, built
 * from the view model, session and foreground flag, to the owner's lifecycle and returns a
 * CleanupAction2 holding the owner and observer. drawWithEffect draws brush and pen onto the
 * scope's layer, either directly or inside a horizontal mirror.
 */
package app.buddy

import androidx.lifecycle.LifecycleOwner
import app.ui.pixel.CleanupAction2
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v
import i4.a
import i4.V
import r3.T
import r3.W
import r3.d
import r3.v
import r3.k
import r3.o
import r3.E

internal fun runDisposableEffect(
    owner: LifecycleOwner,
    viewModel: FocusViewModel,
    event: BuddySession,
    isForeground: Boolean,
): CleanupAction2 {
    val observer = LifecycleStateObserver(viewModel, event, isForeground)
    owner.lifecycle.addObserver(observer)
    return CleanupAction2(first = owner, kind = 2, second = observer)
}

internal fun drawWithEffect(
    predicate: () -> Boolean,
    useLayer: Boolean,
    brush: p3.f_2,
    pen: p3.m_2,
    scope: i4.j0_2,
) {
    scope.a()
    val layer = scope.V
    // Nothing is drawn when predicate returns false, but scope.a() has already run by then.
    if (predicate()) {
        if (useLayer) {
            val pivot = layer.T()
            val context = layer.W
            val token = context.v()
            context.k().o()
            try {
                // mirror horizontally around the pivot
                context.W.E(-1.0f, 1.0f, pivot)
                layer.d(brush, pen)
            } finally {
                // The token taken before the scale is passed back here in finally, so this call
                // runs even if drawing throws.
                g9.f0_2.v(context, token)
            }
        } else {
            layer.d(brush, pen)
        }
    }
}
