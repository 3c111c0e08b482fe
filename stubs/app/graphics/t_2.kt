// Renamed androidx.compose.ui.graphics.Color (as p3.t_2; lowered colors are raw Longs): copy(alpha) and box.
package app.graphics

import androidx.compose.ui.graphics.Color

object t_2 {
    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = p3.t_2.b(alpha, color)
    fun b(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = p3.t_2.b(alpha, color)

    /** Color.box-impl: the raw value as a Color object. */
    @JvmStatic
    operator fun invoke(value: Long): Color = p3.t_2(value)
}
