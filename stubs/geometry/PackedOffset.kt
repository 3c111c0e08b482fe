// Renamed androidx.compose.ui.geometry.Size (static helpers on its packed value): holder handing on to the real class.
package geometry

import androidx.compose.ui.geometry.Size

object PackedOffset {
    /** Size.isEmpty() of the packed size. */
    @JvmStatic
    fun isInvalid(packed: Long): Boolean = Size(packed).isEmpty()
}
