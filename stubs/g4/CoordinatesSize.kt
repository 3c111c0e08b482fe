// R8-renamed member of androidx.compose.ui.layout.LayoutCoordinates (g4.w_2): M() is its size, packed.
package g4

import androidx.compose.ui.layout.LayoutCoordinates

/** size, as IntSize's packed value (width in the high 32 bits, height in the low 32). */
fun LayoutCoordinates.M(): Long = size.packedValue
