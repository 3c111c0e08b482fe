// Renamed androidx.compose.ui.graphics.Color (lowered: colors are raw Longs): constants, copy(alpha) and box.
package p3

import androidx.compose.ui.graphics.Color

object t_2 {
    /** Color.Black. */
    @JvmField val b: Long = Color.Black.value.toLong()
    /** Color.Gray. */
    @JvmField val c: Long = Color.Gray.value.toLong()
    /** Color.White. */
    @JvmField val d: Long = Color.White.value.toLong()
    /** Color.Transparent. */
    @JvmField val g: Long = Color.Transparent.value.toLong()
    /** Color.Unspecified. */
    @JvmField val h: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The same for a Color the app's theme hands over as an object. */
    fun b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()

    /** Color.box-impl: the raw value as a Color object. */
    @JvmStatic
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** A Color the app's theme already hands over boxed. */
    operator fun invoke(value: Color): Color = value
}
