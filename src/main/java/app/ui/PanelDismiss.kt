package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.PI

/**
 * A panel's drag-to-dismiss: [modifier] goes on the panel's handle and header; a downward drag of at least
 * 80dp dismisses the panel when let go, a shorter one springs back. [offset] is the drag so far, in px.
 */
class PanelDismissState(@JvmField val offset: MutableFloatState, @JvmField val modifier: Modifier)

/** A drag-to-dismiss for a panel; no drag is taken while not [enabled]. */
@Composable
fun rememberPanelDismissState(enabled: Boolean = true, onDismiss: () -> Unit): PanelDismissState {
    val dismiss by rememberUpdatedState(onDismiss)
    val offset = remember { mutableFloatStateOf(0f) }
    val threshold = with(LocalDensity.current) { 80.dp.toPx() }
    val dragState = rememberDraggableState { delta -> offset.floatValue = (offset.floatValue + delta).coerceAtLeast(0f) }
    val modifier = Modifier.draggable(
        dragState, Orientation.Vertical, enabled,
        onDragStopped = {
            val dragged = offset.floatValue
            offset.floatValue = 0f
            if (dragged >= threshold) dismiss()
        },
    )
    return remember(offset, modifier) { PanelDismissState(offset, modifier) }
}

/** The drag-to-dismiss modifier of a panel's handle and header. */
@Composable
fun rememberPanelDismissModifier(enabled: Boolean = true, onDismiss: () -> Unit): Modifier =
    rememberPanelDismissState(enabled, onDismiss).modifier

/** The stiffness of a spring that settles in [response] seconds: (2π / response)². */
fun springStiffness(response: Float): Float {
    val omega = 2f * PI.toFloat() / response
    return omega * omega
}
