package app.ui2

import androidx.compose.ui.geometry.Offset

/** Offsets on a design grid scaled to the canvas, as packed Offset values. */
object Offsets {
    /** Offset(x * scale, y * scale). */
    @JvmStatic
    fun scaled(scale: Float, x: Float, y: Float): Long = Offset(x * scale, y * scale).packedValue
}
