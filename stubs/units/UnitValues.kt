// Renamed androidx.compose.ui.unit.TextUnit helpers (units.UnitValues): Unspecified and equality.
package units

import androidx.compose.ui.unit.TextUnit

object UnitValues {
    /** TextUnit.Unspecified. */
    @JvmStatic val unspecified: TextUnit get() = TextUnit.Unspecified

    /** TextUnit.equals-impl0. */
    @JvmStatic fun same(first: TextUnit, second: TextUnit): Boolean = first == second
}
