// Renamed androidx.compose.ui.graphics.Color helpers (as p3.t_2): withAlpha = copy(alpha), black = Color.Black (raw Longs).
package app.graphics

object ColorUtils {
    /** Color.Black. */
    @JvmField val black: Long = p3.t_2.b

    /** color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = p3.t_2.b(alpha, color)
    fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = p3.t_2.b(alpha, color)
}
