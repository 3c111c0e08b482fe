// Renamed kotlin.ranges.RangesKt (h9.p9; coerceIn): each hands on to the real function.
package h9

object p9 {
    /** Double.coerceIn(min, max). */
    @JvmStatic
    fun b(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** Float.coerceIn(min, max). */
    @JvmStatic
    fun c(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Int.coerceIn(min, max). */
    @JvmStatic
    fun d(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Int.coerceIn(range). */
    @JvmStatic
    fun e(value: Int, range: ClosedRange<Int>): Int = value.coerceIn(range)
}
