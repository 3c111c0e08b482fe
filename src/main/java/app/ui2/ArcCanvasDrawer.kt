package app.ui2

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Draws [bitmap] along a quadratic curve that starts at an offset point, bends sideways
 * and ends just below the canvas centre while [progress] runs from 0 to 1.
 */
public class ArcCanvasDrawer(
    val index: Int,
    val total: Int,
    val progress: Animatable<Float, AnimationVector1D>,
    val bitmap: Bitmap,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val scope = p0 as DrawScope
        val height = scope.size.height
        val factors = computeMaxHeight(index, total)
        // Scaled by canvas height, so the path keeps its shape on any canvas size.
        val end = Offset(factors.first.toFloat() * height, factors.second.toFloat() * height)
        val start = scope.center + end + Offset(0.0f, scope.size.height * 0.08f)
        // Perpendicular to the start direction; even items bend one way, odd items the other.
        val normal = Offset(-end.y, end.x)
        // Bends in opposite directions for even and odd indices so neighbouring items don't
        // overlap.
        val bend = if (index % 2 == 0) 0.4f else -0.4f
        val control = scope.center + end * 0.5f + normal * bend + Offset(0.0f, scope.size.height * 0.08f)
        val target = scope.center + Offset(0.0f, scope.size.height * 0.08f)
        val t = progress.value
        val inverse = 1.0f - t
        // Quadratic Bézier: t = 0 gives start, t = 1 gives target, t = 0.5 gives 0.25·start +
        // 0.5·control + 0.25·target.
        val position = start * (inverse * inverse) + control * (inverse * 2.0f * t) + target * (t * t)
        // The image shrinks as it approaches the target.
        val imageSize = scope.size.height * 0.15f * (1.25f - t * 0.9f)
        // Subtracting half the size centres the image on the curve point.
        val half = imageSize / 2
        scope.drawImage(
            image = bitmap.asImageBitmap(),
            dstOffset = IntOffset((position.x - half).toInt(), (position.y - half).toInt()),
            dstSize = IntSize(imageSize.toInt(), imageSize.toInt()),
            filterQuality = FilterQuality.None,
        )
        return Unit
    }
}
