// R8-outlined hashCode helpers (app.math.FloatMath: `(acc + hash(value)) * factor`) and kotlin.ranges.RangesKt (app.math.Ranges), as the lowered code calls them.
package app.math

object FloatMath {
    @JvmStatic fun combine(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combine(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun mixInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun mixFloat(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}

/** kotlin.ranges.RangesKt (app.math.Ranges). */
object Ranges {
    /** Float.coerceIn(min, max). */
    @JvmStatic fun coerce(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
