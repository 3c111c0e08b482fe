package app.ui.pixel;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.Outfit;
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2;

/**
 * Two suspend bodies share one class. The constructor argument order picks mode 0 (state first) or
 * mode 1 (flag first).
 */
public final class ScreenFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final MutableState state;
    public final boolean enabled;

    public ScreenFlagSuspendLambda(MutableState state, boolean z, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.state = state;
        this.enabled = z;
    }

    public ScreenFlagSuspendLambda(boolean z, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.enabled = z;
        this.state = state;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0: {
                return new ScreenFlagSuspendLambda(state, enabled, continuation);
            }
            default: {
                return new ScreenFlagSuspendLambda(enabled, state, continuation);
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int currentMode = mode;
        CoroutineScope owner = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (currentMode) {
            case 0: {
                // The body runs at once on a new instance and its return value is dropped. invoke
                // always returns Unit, never the suspended marker.
                ScreenFlagSuspendLambda lambda = (ScreenFlagSuspendLambda) create(owner, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ScreenFlagSuspendLambda lambda = (ScreenFlagSuspendLambda) create(owner, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        int currentMode = mode;
        Unit unit = Unit.INSTANCE;
        MutableState holder = state;
        Object target;
        switch (currentMode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                bb_2.b(obj);
                Outfit current = (Outfit) holder.getValue();
                // Writes null only when a value is present, so an already empty state gets no
                // write.
                if (current != null) {
                    holder.setValue(null);
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                bb_2.b(obj);
                // The stored callback runs only when enabled is true and the state holds one. A
                // null value is skipped.
                if (enabled && (target = holder.getValue()) != null) {
                    ((Function0) target).invoke();
                }
                return unit;
            }
        }
    }
}
