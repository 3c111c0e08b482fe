// Renamed androidx.compose.ui.graphics.Color helpers (as p3.t_2): withAlpha = copy(alpha), black = Color.Black (raw Longs);
// R8 also put OkHttp's task log duration format (okhttp3.internal.concurrent.formatDuration) here as format.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

object ColorUtils {
    /** Color.Black. */
    @JvmField val black: Long = p3.t_2.b

    /** color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = p3.t_2.b(alpha, color)
    fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = p3.t_2.b(alpha, color)

    /** A duration in nanoseconds as OkHttp's task log writes it, for example "  1 s ". */
    @JvmStatic fun format(ns: Long): String = okhttp3.internal.concurrent.formatDuration(ns)
}
