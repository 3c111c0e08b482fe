// Renamed androidx.compose.ui.geometry.Offset's copy (with its default mask) and times: a holder handing on to the real members.
package app.geometry

import androidx.compose.ui.geometry.Offset

object Vector2 {
    /** offset.copy(x, y) with both given as value; mask bit 1 keeps offset.x, bit 2 keeps offset.y. */
    @JvmStatic
    fun copyOf(value: Float, mask: Int, offset: Offset): Offset =
        offset.copy(
            x = if (mask and 1 != 0) offset.x else value,
            y = if (mask and 2 != 0) offset.y else value,
        )

    /** The same with a delta given as one float for both axes (app.gesture.Drag's delta): Offset(delta, delta).copy(x, y). */
    @JvmStatic
    fun copyOf(value: Float, mask: Int, delta: Float): Offset = copyOf(value, mask, Offset(delta, delta))

    /** offset * operand */
    @JvmStatic
    fun scale(operand: Float, offset: Offset): Offset = offset * operand
}
