// Renamed androidx.compose.ui.geometry.Size: joined to the real class; packed is its packedValue.
package geometry

typealias Size = androidx.compose.ui.geometry.Size

/** packedValue: width float bits in the high 32 bits, height in the low 32 */
val androidx.compose.ui.geometry.Size.packed: Long
    get() = packedValue
