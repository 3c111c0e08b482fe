// Renamed androidx.compose.ui.graphics.ColorKt (as p3.c0_2): d = Color(argb: Long) as a raw Long.
package app.graphics

object c0_2 {
    /** Color(argb: Long). */
    @JvmStatic fun d(argb: Long): Long = p3.c0_2.d(argb)
}
