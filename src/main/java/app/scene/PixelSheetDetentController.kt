package app.scene

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The two detents of a pixel bottom sheet: collapsed and [expanded]. Dragging the sheet's handle (or header) up
 * past [threshold] px expands it; dragging it down collapses an expanded sheet and dismisses a collapsed one.
 */
class PixelSheetDetentController(
    initiallyExpanded: Boolean = false,
    private val onDismiss: () -> Unit = {},
    private val threshold: Float = 48f,
) {
    /** Whether the sheet stands at its tall detent. */
    var expanded: Boolean by mutableStateOf(initiallyExpanded)

    private var dragTotal = 0f

    private val dragState = DraggableState { delta -> dragTotal += delta }

    /** The drag gesture that moves the sheet between its detents. */
    val dragModifier: Modifier = Modifier.draggable(
        dragState,
        Orientation.Vertical,
        onDragStarted = { dragTotal = 0f },
        onDragStopped = { settle() },
    )

    /** The modifier of the grip bar: the same drag gesture. */
    val handleModifier: Modifier get() = dragModifier

    /** Keeps the sheet's content clear of the navigation bar. */
    val insetModifier: Modifier = Modifier.navigationBarsPadding()

    private fun settle() {
        when {
            dragTotal < -threshold -> expanded = true
            dragTotal > threshold -> if (expanded) expanded = false else onDismiss()
        }
        dragTotal = 0f
    }
}
