// Renamed kotlin.ranges.RangesKt.coerceIn(Long, Long, Long): a holder handing on to the real function.
package limits

object RangeUtils {
    /** value.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun clamp(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)
}
