// Renamed androidx.compose.ui.unit.IntOffset arithmetic on packed offsets (x in the high 32 bits, y in the low 32): toOffset = IntOffset.plus.
package ui.density

object CounterState {
    /** IntOffset.plus on packed values: x1 + x2, y1 + y2. */
    @JvmStatic
    fun toOffset(offset: Long, other: Long): Long {
        val x = (offset shr 32).toInt() + (other shr 32).toInt()
        val y = offset.toInt() + other.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
