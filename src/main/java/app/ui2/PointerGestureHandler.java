/*
 * Pointer-input handler that runs GestureDetector.detectGestures with callbacks built around one
 * shared scroll float state, plus a SwipeDismissAction that also gets the offset and pointer
 * state. The five-argument constructor lets the caller pick kind 0 or 1 and stores a Function0 as
 * action; the four-argument constructor fixes kind 2 and stores a second MutableState there.
 * invoke returns the suspend marker while detection is suspended and Unit once it completes.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import app.pipeline.GestureDetector;
import app.scene.DragChangeHandler;
import app.scene.ResetProgressAction;
import app.scene.ResetProgressSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final MutableFloatState scrollState;
    public final float offset;
    /**
     * Typed as Object because it holds a Function0 for kinds 0 and 1 and a MutableState for kind
     * 2; each switch branch casts it to the type it expects.
     */
    public final Object action;
    public final MutableState pointerState;

    public PointerGestureHandler(float f, int i, MutableState mutableState, MutableFloatState scrollState, Function0 thunk) {

        this.kind = i;
        this.scrollState = scrollState;
        this.offset = f;
        this.action = thunk;
        this.pointerState = mutableState;
    }

    public PointerGestureHandler(float f, MutableState mutableState, MutableState mutableState2, MutableFloatState scrollState) {

        this.kind = 2;
        this.scrollState = scrollState;
        this.offset = f;
        this.pointerState = mutableState;
        this.action = mutableState2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes code 2 to the three scroll-state helpers and 0 to
                // SwipeDismissAction; kind 1 uses 3 and 1 instead.
                Object awaitEachGesture = GestureDetector.detectGestures(pointerInputScope, new ResetProgressAction(this.scrollState, 2), new SwipeDismissAction(this.offset, 0, this.pointerState, this.scrollState, (Function0) this.action), new ResetProgressSupplier(this.scrollState, 2), new DragChangeHandler(this.scrollState, 2), continuation);
                if (awaitEachGesture != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return awaitEachGesture;
            case 1:
                Object detectGestures = GestureDetector.detectGestures(pointerInputScope, new ResetProgressAction(this.scrollState, 3), new SwipeDismissAction(this.offset, 1, this.pointerState, this.scrollState, (Function0) this.action), new ResetProgressSupplier(this.scrollState, 3), new DragChangeHandler(this.scrollState, 3), continuation);
                if (detectGestures != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return detectGestures;
            default:
                // Every kind other than 0 and 1 lands here and casts action to MutableState, so
                // such kinds are valid only with the four-argument constructor.
                Object awaitPointerEventScope = GestureDetector.detectGestures(pointerInputScope, new ResetProgressAction(this.scrollState, 0), new SwipeDismissAction(this.offset, this.pointerState, (MutableState) this.action, this.scrollState), new ResetProgressSupplier(this.scrollState, 0), new DragChangeHandler(this.scrollState, 0), continuation);
                if (awaitPointerEventScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return awaitPointerEventScope;
        }
    }
}
