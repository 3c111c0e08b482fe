// Renamed androidx.compose.ui.geometry.Size members holder: minDimension of a packed Size hands on to the real property.
package app.geometry

import androidx.compose.ui.geometry.Size

object Sizes {
    /** Size.minDimension of the packed size (width in the high, height in the low 32 bits). */
    @JvmStatic
    fun minDimension(packedSize: Long): Float =
        Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits((packedSize and 0xffffffffL).toInt())).minDimension
}
