// Renamed kotlin.ranges.RangesKt (app.lifecycle.p9 and app.lifecycle.MathUtils): each hands on to the real function.
package app.lifecycle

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

object MathUtils {
    /** Float.coerceIn(min, max). */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Int.coerceIn(min, max). */
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Double.coerceIn(min, max). */
    @JvmStatic
    fun clampDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** Int.until(end). */
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}
