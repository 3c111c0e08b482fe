// Renamed androidx.compose.foundation.gestures suspend detectors called from Java (ForEachGestureKt.awaitEachGesture as o1.x2_2.e, DragGestureDetectorKt.detectVerticalDragGestures as o1.j0_2.g): hand on to the real functions with the caller's continuation.
package o1;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GestureCalls {
    private GestureCalls() {}

    public static Object awaitEachGesture(Object scope, Object block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture((PointerInputScope) scope, (Function2) block, continuation);
    }

    public static Object detectVerticalDragGestures(Object scope, Object onDragStart, Object onDragEnd, Object onDragCancel, Object onVerticalDrag,
            Continuation continuation) {
        return DragGestureDetectorKt.detectVerticalDragGestures((PointerInputScope) scope, (Function1) onDragStart, (Function0) onDragEnd,
                (Function0) onDragCancel, (Function2) onVerticalDrag, continuation);
    }

    /** PivotBringIntoViewSpec (Kotlin-internal, public in the bytecode): the bring-into-view spec of TV devices. */
    public static androidx.compose.foundation.gestures.BringIntoViewSpec pivotBringIntoViewSpec() {
        return androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
    }
}
