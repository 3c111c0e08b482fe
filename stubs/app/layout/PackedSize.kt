// Stand-in for the lazy layout info that the app's copy of foundation's singleAxisViewportSize (app.lifecycle.AxisUtils) reads: its orientation and its viewport size as a packed IntSize value (Java can't read the real info's mangled viewportSize getter).
package app.layout

import androidx.compose.foundation.gestures.Orientation

class PackedSize(@JvmField val orientation: Orientation, private val packed: Long) {
    /** The viewport size, packed as IntSize packs it: width in the high 32 bits, height in the low 32. */
    fun packedValue(): Long = packed
}
