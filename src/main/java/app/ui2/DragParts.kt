package app.ui2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.melreno.dazepixel.DazepixelApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Where the scene is being pressed, and whether it is held right now. */
class DragState {
    val pressed = mutableStateOf(false)
    val position = mutableStateOf(Offset.Zero)
}

/**
 * The press step of the scene's tap gestures (kind 2): marks the press and where it landed in
 * [dragState], waits until the finger lifts or the press is cancelled, then clears the mark.
 */
class DragHandler(
    @JvmField val inputScope: PointerInputScope,
    @JvmField val ctx: Ref.ObjectRef<*>,
    @JvmField val dragState: DragState,
    @JvmField val application: DazepixelApplication,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val stateHolder: Any?,
    @JvmField val kind: Int,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        dragState.position.value = offset
        dragState.pressed.value = true
        try {
            scope.tryAwaitRelease()
        } finally {
            dragState.pressed.value = false
        }
    }
}
