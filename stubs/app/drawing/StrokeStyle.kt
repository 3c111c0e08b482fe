// Renamed androidx.compose.ui.graphics.drawscope.Stroke and Fill (app.drawing.StrokeStyle, FillStyle.FILL): joined to the real classes; StrokeStyle(...) is Stroke's constructor $default bridge.
package app.drawing

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias StrokeStyle = Stroke

/**
 * Stroke(width, miter, cap, join) with Int cap and join (Butt 0, Round 1, Square 2; Miter 0, Round 1,
 * Bevel 2); mask bits 0 (width), 1 (miter), 2 (cap) and 3 (join) take the defaults.
 */
fun StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke =
    Stroke(
        width = if (mask and 1 != 0) Stroke.HairlineWidth else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        },
    )

/** Fill, the DrawStyle object */
object FillStyle {
    @JvmField val FILL: DrawStyle = Fill
}
