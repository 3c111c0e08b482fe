// Renamed androidx.compose.ui.graphics.Color (as p3.t_2; lowered colors are raw Longs): constants, copy(alpha) and box.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val dark: Long = Color.DarkGray.value.toLong()
    @JvmField val gray: Long = Color.Gray.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    @JvmField val clear: Long = Color.Transparent.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = p3.t_2.b(alpha, color)
    fun withAlpha(alpha: Float, color: Color): Long = p3.t_2.b(alpha, color)

    /** Color.box-impl. */
    @JvmStatic operator fun invoke(value: Long): Color = p3.t_2(value)
}
