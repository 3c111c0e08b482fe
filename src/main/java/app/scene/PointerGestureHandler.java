/*
 * Pointer input handler that builds four callbacks over one shared scroll state. One of them is a
 * DismissOnThresholdAction carrying the threshold, enabled flag and dismiss state. All four are
 * passed, together with the scope and continuation, to o1.j0_2.g.
 */
package app.scene;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final androidx.compose.runtime.MutableFloatState scrollState;
    public final float threshold;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState dismissState;

    public PointerGestureHandler(float threshold, androidx.compose.runtime.MutableState dismissState, androidx.compose.runtime.MutableFloatState scrollState, boolean enabled) {
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.enabled = enabled;
        this.dismissState = dismissState;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        // All four callbacks receive the same scrollState object, so a value written by one is
        // what DismissOnThresholdAction reads and later resets to zero.
        Object result = o1.j0_2.g(
            scope,
            new ResetProgressAction(scrollState, 1),
            new DismissOnThresholdAction(threshold, dismissState, scrollState, enabled),
            new ResetProgressSupplier(scrollState, 1),
            new DragChangeHandler(scrollState, 1),
            continuation
        );
        // If the call suspends, the suspension marker is returned so the coroutine can resume
        // later; otherwise the handler completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
