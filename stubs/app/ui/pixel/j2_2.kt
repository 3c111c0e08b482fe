// Stand-in for CoreTextField's tap-and-press pointer handler (R8 name app.ui.pixel.j2_2, a synthetic class of foundation's tapPressTextFieldModifier that no code can name): joined to the public PointerInputEventHandler API; taps hand their position to the current onTap (the updated state), as the library's handler does. With no interaction source, presses emit no interactions, so the press state is left as it is.
package app.ui.pixel

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class j2_2(
    private val scope: CoroutineScope,
    private val pressedInteraction: MutableState<Any?>,
    private val onTapState: State<Any?>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { offset -> (onTapState.value as (Offset) -> Unit).invoke(offset) })
    }
}
