package app.ui.pixel;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.i0_2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.concurrent.Coroutines;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import app.pipeline.DispatchOption;
import app.pipeline.DispatchOptions;
import o1.r1_2;

/**
 * Pointer handler that passes a FlingSettleSuspendLambda over pressedState and a StateUpdater over
 * draggedState to Coroutines.withScope, bound to the pointer input scope.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {

    public final CoroutineScope scope;
    public final MutableState pressedState;
    public final MutableState draggedState;

    public PointerGestureHandler(CoroutineScope scope, MutableState pressedState, MutableState draggedState) {
        this.scope = scope;
        this.pressedState = pressedState;
        this.draggedState = draggedState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState pressedState = this.pressedState;
        CoroutineScope scope = this.scope;
        FlingSettleSuspendLambda onTouch = new FlingSettleSuspendLambda(scope, pressedState, null);
        MutableState draggedState = this.draggedState;
        StateUpdater onRelease = new StateUpdater(draggedState, 3);
        DispatchOption dispatcher = DispatchOptions.DEFAULT;
        r1_2 pointerState = new r1_2(pointerInputScope);
        Object result = Coroutines.withScope(new i0_2(pointerInputScope, onTouch, onRelease, pointerState, null, 12), continuation);
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // If withScope suspended, the COROUTINE_SUSPENDED marker is returned so the caller
        // suspends too. Any other result is replaced by Unit.
        if (result != singletons) {
            result = unit;
        }
        return result == singletons ? result : unit;
    }
}
