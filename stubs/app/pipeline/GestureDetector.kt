// Renamed androidx.compose.foundation.gestures.DragGestureDetectorKt (app.pipeline.GestureDetector): hands on to the real horizontal drag detector.
package app.pipeline

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object GestureDetector {
    /** PointerInputScope.detectHorizontalDragGestures(onDragStart, onDragEnd, onDragCancel, onHorizontalDrag). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun detectGestures(
        scope: PointerInputScope,
        onDragStart: Function1<*, *>,
        onDragEnd: Function0<*>,
        onDragCancel: Function0<*>,
        onHorizontalDrag: Function2<*, *, *>,
    ) = scope.detectHorizontalDragGestures(
        onDragStart as (Offset) -> Unit,
        { onDragEnd.invoke() },
        { onDragCancel.invoke() },
        onHorizontalDrag as (PointerInputChange, Float) -> Unit,
    )
}
