// Renamed androidx.compose.foundation.lazy.grid.GridCells (app.grid.GridCellCalculator): joined to the real interface; calculate is its calculateCrossAxisCellSizes, toPx the Density's roundToPx that the grid's column split uses.
package app.grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias GridCellCalculator = GridCells

/** calculateCrossAxisCellSizes(availableSize, spacing), a member extension on Density in the library. */
fun GridCells.calculate(density: Density, availableSize: Int, spacing: Int): List<Int> =
    with(density) { calculateCrossAxisCellSizes(availableSize, spacing) }

/** Density.roundToPx(dp): the spacing in whole pixels. */
fun Density.toPx(dp: Dp): Int = with(this) { dp.roundToPx() }
