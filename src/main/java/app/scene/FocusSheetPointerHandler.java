/*
 * Pointer input handler that, when enabled, hands the pointer scope to o1.x2_2.e together with a
 * fresh SpeedTrackingCoroutine built from the captured application, start and end values, enabled
 * flag, callback and state.
 */
package app.scene;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.melreno.dazepixel.DazepixelApplication;

public final class FocusSheetPointerHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final DazepixelApplication application;
    public final androidx.compose.runtime.MutableState state;

    public final float startValue;

    public final float endValue;

    public final kotlin.jvm.functions.Function2 callback;

    public FocusSheetPointerHandler(boolean enabled, DazepixelApplication dazepixelApplication, float startValue, float endValue, kotlin.jvm.functions.Function2 callback, androidx.compose.runtime.MutableState state) {
        this.enabled = enabled;
        this.application = dazepixelApplication;
        this.startValue = startValue;
        this.endValue = endValue;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = ed.h0_2.a;
        // When disabled the handler returns Unit at once and starts nothing.
        if (this.enabled) {
            // A new SpeedTrackingCoroutine is built on every invocation, with null as its last
            // constructor argument.
            Object result = o1.x2_2.e(scope, new SpeedTrackingCoroutine(this.application, this.startValue, this.endValue, this.enabled, this.callback, this.state, null), continuation);
            // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any other
            // result is replaced by Unit.
            return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
        return unit;
    }
}
