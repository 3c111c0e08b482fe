// Renamed androidx.compose.ui.graphics Color helpers (raw Longs): BASE = Color.Black, copyWithAlpha = copy(alpha), fromLong = Color(argb: Long).
package app.graphics

object Colors {
    @JvmField val BASE: Long = p3.t_2.b

    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = p3.t_2.b(alpha, color)

    @JvmStatic fun fromLong(argb: Long): Long = p3.c0_2.d(argb)
}
