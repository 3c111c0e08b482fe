// Renamed member of androidx.compose.ui.unit.IntOffset (packed = packedValue: x in the high 32 bits, y in the low 32), as the placement lambdas read it: joined to the real one.
package app.ui.pixel

import androidx.compose.ui.unit.IntOffset

val IntOffset.packed: Long get() = packedValue
