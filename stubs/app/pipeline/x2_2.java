// Renamed androidx.compose.foundation.gestures.ForEachGestureKt (R8 name app.pipeline.x2_2): e = awaitEachGesture, handing on to the real function with the caller's continuation.
package app.pipeline;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class x2_2 {
    private x2_2() {}

    /** awaitEachGesture(scope, block) */
    public static Object e(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
