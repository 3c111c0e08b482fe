/*
 * Draws a loading spinner of eight squares spaced evenly on a circle whose radius is 38% of the
 * smaller canvas side. Each square's alpha comes from spinnerAlphas, chosen by the square's
 * distance from the step state. Because the lambda reads step.intValue, advancing the step, as
 * spinnerLoop does every 100 ms, shifts the alpha pattern one slot around the ring on the next
 * draw.
 */
package app.scene

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin

/**
 * 转圈 Drawer（8 个方块绕圈排列，透明度随当前步数轮转）
 */
internal fun SpinnerDrawer(
    color: Color,
    dotSize: Float,
    step: MutableIntState
): DrawScope.() -> Unit = {
    val centerX = size.width / 2f
    val centerY = size.height / 2f
    val radius = min(size.width, size.height) * 0.38f
    repeat(8) { i ->
        val angle = i.toDouble() / 8 * 2.0 * PI - PI / 2
        // Angles start at -PI/2, so square 0 sits straight above the centre. Since y points down,
        // later squares follow clockwise.
        val x = cos(angle).toFloat() * radius + centerX
        val y = sin(angle).toFloat() * radius + centerY
        val current = step.intValue
        // floorMod keeps the index within 0..7 when i is below current: i = 2 and current = 5 give
        // 5, not -3.
        val dotColor = color.copy(alpha = spinnerAlphas[Math.floorMod(i - current, 8)])
        val half = dotSize / 2f
        // Flooring the top-left corner places every square on whole pixel coordinates.
        drawRect(
            color = dotColor,
            topLeft = Offset(floor(x - half), floor(y - half)),
            size = Size(dotSize, dotSize)
        )
    }
}
