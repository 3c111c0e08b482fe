/*
 * Lambda object applied to a graphics layer or a draw scope, driven by one shared animated float.
 * The index picks both the scope type the argument is cast to and the effect: scale, alpha,
 * inverted alpha, or a drifting field of dust squares drawn from dustMotes. An argument of the
 * wrong scope type for the index throws ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

internal class FocusGraphicsLambda(
    val sharedState: State<Float>,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        when (index) {
            // Both indices set the same value on the two axes, so scaling keeps the aspect ratio.
            0, 1 -> {
                val nudge = scope as GraphicsLayerScope
                val scale = sharedState.value
                nudge.scaleX = scale
                nudge.scaleY = scale
            }
            3 -> {
                val gs = scope as GraphicsLayerScope
                gs.alpha = sharedState.value
            }
            6 -> {
                val gs = scope as GraphicsLayerScope
                // Inverted, so this layer fades out as the shared value rises and the index 3
                // layer fades in.
                gs.alpha = 1.0f - sharedState.value
            }
            5 -> {
                val scope2 = scope as DrawScope
                // Dust motes rise from the bottom and sway sideways while fading in and out
                dustMotes.forEachIndexed { index2, dustMote ->
                    val phase = (sharedState.value * dustMote.speed + dustMote.phase) % 1.0f
                    val radius = with(scope2) { dustMote.size.toPx() }
                    // Sideways sway of up to 8dp either way; adding the mote's index keeps the
                    // motes out of step.
                    val driftX = sin(sharedState.value * dustMote.speed * 6.0f + index2) * with(scope2) { 8.dp.toPx() }
                    val x = scope2.size.width * dustMote.x + driftX
                    // Phase 0 puts the mote at the bottom edge, and it rises toward the top as
                    // phase nears 1.
                    val y = (1.0f - phase) * scope2.size.height
                    // Peaks at 0.5 halfway up and is 0 at both ends; the clamp keeps it between 0
                    // and 0.5.
                    val alpha = (sin(phase * PI) * 0.5).toFloat().coerceIn(0.0f, 0.5f)
                    scope2.drawRect(Color(0xFFFFF2B3), Offset(x, y), Size(radius, radius), alpha)
                }
            }
            7 -> {
                val gs = scope as GraphicsLayerScope
                val alpha = sharedState.value
                gs.alpha = alpha
            }
            else -> {
                val gs = scope as GraphicsLayerScope
                val alpha = sharedState.value
                gs.alpha = alpha
            }
        }
    }
}
