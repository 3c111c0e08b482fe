// Renamed androidx.compose.ui.geometry.Offset as a boxed lambda argument (app.geometry.PackedOffset; packed = packedValue): joined to the real value class.
package app.geometry

import androidx.compose.ui.geometry.Offset

typealias PackedOffset = Offset

/** Offset.packedValue (packed). */
val Offset.packed: Long
    get() = packedValue
