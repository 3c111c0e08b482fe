// Renamed androidx.compose.ui.graphics Color helpers (raw Longs): BLACK/black = Color.Black, WHITE = Color.White, withAlpha = copy(alpha).
package graphics

object Colors {
    @JvmField val BLACK: Long = p3.t_2.b
    @JvmField val black: Long = p3.t_2.b
    @JvmField val WHITE: Long = p3.t_2.d

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = p3.t_2.b(alpha, color)
    fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = p3.t_2.b(alpha, color)
}
