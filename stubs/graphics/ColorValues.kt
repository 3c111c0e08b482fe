// Renamed androidx.compose.ui.graphics.Color on raw Longs: unspecified = Color.Unspecified, same = Color.equals-impl0.
package graphics

object ColorValues {
    /** Color.Unspecified, raw. */
    @JvmField val unspecified: Long = p3.t_2.h

    /** Color equality on raw values. */
    @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
}
