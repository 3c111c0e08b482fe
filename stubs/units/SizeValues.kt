// Renamed androidx.compose.ui.unit.IntSize helpers (units.SizeValues): equality on sizes and on their packed values.
package units

import androidx.compose.ui.unit.IntSize

object SizeValues {
    /** IntSize.equals-impl0. */
    @JvmStatic fun same(first: IntSize, second: IntSize): Boolean = first == second

    /** IntSize.equals-impl0 on packed values. */
    @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
}
