// Renamed kotlin.math rounding functions (MathKt, R8 name vd.a_2: b = Float.roundToInt, c = Double.roundToLong): hand on to the real ones.
package vd

import kotlin.math.roundToInt
import kotlin.math.roundToLong

object a_2 {
    /** Float.roundToInt(). */
    @JvmStatic fun b(value: Float): Int = value.roundToInt()

    /** Double.roundToLong(). */
    @JvmStatic fun c(value: Double): Long = value.roundToLong()
}
