// Renamed androidx.compose.ui.text.TextRange helpers on packed ranges (start in the high 32 bits, end in the low 32): indexOf = TextRange.min, UNSET = no index yet.
package app.annotated

object TextRangeUtils {
    /** The placeholder index before one is chosen. */
    @JvmField
    val UNSET: Int = -1

    /** TextRange.min of a packed range: the smaller of start and end. */
    @JvmStatic
    fun indexOf(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())
}
