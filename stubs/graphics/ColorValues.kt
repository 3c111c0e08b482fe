// Renamed androidx.compose.ui.graphics.Color on raw Longs: unspecified = Color.Unspecified, same = Color.equals-impl0.
package graphics

object ColorValues {
    /** Color.Unspecified, raw. */
    @JvmField val unspecified: Long = p3.t_2.h

    /** Color equality on raw values. */
    @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
}

/** Color equality of a Color with a raw value (Color.equals-impl0 on the packed values). */
fun ColorValues.same(first: androidx.compose.ui.graphics.Color, second: Long): Boolean = first.value.toLong() == second
