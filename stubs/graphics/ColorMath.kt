// Renamed androidx.compose.ui.graphics Color helpers on raw Longs (as graphics.Colors): withAlpha = copy(alpha), scrim = Color.Black (the base that lowered scrims copy with an alpha).
package graphics

object ColorMath {
    /** Color.Black, raw. */
    @JvmField val scrim: Long = p3.t_2.b

    /** color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = p3.t_2.b(alpha, color)
    fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = p3.t_2.b(alpha, color)
}
