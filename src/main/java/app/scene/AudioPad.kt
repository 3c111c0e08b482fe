/*
 * Draws a square-gridded control pad and turns taps and drags on it into a normalized (x, y) pair.
 * It reports y with 1 at the top. The same mapping, reversed, places the marker from padX and
 * padY, with a halo sized by the current pad level.
 */
package app.scene

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.audio.FocusAudioLevels

/**
 * The music pad: x runs from calm to lively accents, y from slow to fast steps. A tap or drag
 * moves the point and reports its position, each axis in 0..1; the point pulses with the pad level.
 */
@Composable
fun AudioPad(
    padX: Float,
    padY: Float,
    levels: FocusAudioLevels,
    onChange: (Float, Float) -> Unit,
    enabled: Boolean,
) {
    // The pointerInput blocks are keyed on Unit and never restart, so they read the latest
    // onChange through this state.
    val report by rememberUpdatedState(onChange)
    fun send(position: Offset, size: Size) {
        // A pad not yet measured has zero size; returning here avoids dividing by zero.
        if (size.width <= 0f || size.height <= 0f) return
        // In a 360 x 180 pad, a tap at (90, 45) reports x 0.25 and y 1 - 0.25 = 0.75.
        report((position.x / size.width).coerceIn(0f, 1f), 1f - (position.y / size.height).coerceIn(0f, 1f))
    }
    var modifier = Modifier.fillMaxWidth().height(180.dp)
    // A disabled pad gets no gesture detectors, so it only draws.
    if (enabled) {
        modifier = modifier
            .pointerInput(Unit) {
                detectTapGestures { send(it, Size(size.width.toFloat(), size.height.toFloat())) }
            }
            .pointerInput(Unit) {
                detectDragGestures { change, _ -> send(change.position, Size(size.width.toFloat(), size.height.toFloat())) }
            }
    }
    Canvas(modifier) {
        drawRect(Color(0xFF2E2D33))
        // Grid lines at the quarter marks.
        for (i in 1..3) {
            val fx = size.width * i / 4f
            val fy = size.height * i / 4f
            drawLine(Color(0x33FFFFFF), Offset(fx, 0f), Offset(fx, size.height), 2f)
            drawLine(Color(0x33FFFFFF), Offset(0f, fy), Offset(size.width, fy), 2f)
        }
        val center = Offset(padX.coerceIn(0f, 1f) * size.width, (1f - padY.coerceIn(0f, 1f)) * size.height)
        val unit = 8.dp.toPx()
        // The halo radius runs from 1.5 to 3 units as the pad level goes from 0 to 1, that is 12
        // to 24 dp.
        drawCircle(Color(0x66FFD54F), radius = unit * (1.5f + levels.pad.coerceIn(0f, 1f) * 1.5f), center = center)
        drawCircle(Color(0xFFFFD54F), radius = unit, center = center)
    }
}
