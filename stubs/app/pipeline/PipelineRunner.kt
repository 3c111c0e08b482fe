// Renamed androidx.compose.foundation.gestures.DragGestureDetectorKt (app.pipeline.PipelineRunner) and the arguments of its internal detectDragGestures (app.pipeline.PipelineArgs): hands on to the real detector.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * detectDragGestures' callbacks in the order R8 left them: shouldAwaitTouchSlop, onDragStart(change, initialDelta),
 * onDrag(change, dragAmount), onDragCancel, onDragEnd(change), orientationLock.
 */
class PipelineArgs(
    @JvmField val shouldAwaitTouchSlop: Function0<*>,
    @JvmField val onDragStart: Any?,
    @JvmField val onDrag: Function2<*, *, *>,
    @JvmField val onDragCancel: Function0<*>,
    @JvmField val onDragEnd: Any?,
    @JvmField val orientationLock: Orientation?,
)

object PipelineRunner {
    /** PointerInputScope.detectDragGestures(orientationLock, onDragStart, onDragEnd, onDragCancel, shouldAwaitTouchSlop, onDrag). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: PointerInputScope, args: PipelineArgs) = scope.detectDragGestures(
        args.orientationLock,
        { _, slopTriggerChange, overSlop -> (args.onDragStart as (Any?, Any?) -> Any?)(slopTriggerChange, overSlop) },
        { change -> (args.onDragEnd as (Any?) -> Any?)(change) },
        { args.onDragCancel.invoke() },
        { args.shouldAwaitTouchSlop.invoke() as Boolean },
        { change, dragAmount -> (args.onDrag as (Any?, Any?) -> Any?)(change, dragAmount) },
    )
}
