// Renamed Compose Velocity (androidx.compose.ui.unit, a value class over its packed Long): joined to the real class; difference subtracts two packed velocities as Velocity.minus does.
package units

import androidx.compose.ui.unit.Velocity

typealias PackedVector = Velocity

/** Velocity(packed) - Velocity(other) on the packed forms (PackedVector.difference). */
fun Velocity.Companion.difference(packed: Long, other: Long): Long {
    val x = Float.fromBits((packed ushr 32).toInt()) - Float.fromBits((other ushr 32).toInt())
    val y = Float.fromBits(packed.toInt()) - Float.fromBits(other.toInt())
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
