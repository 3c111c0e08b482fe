// Renamed holder (q8.g_2) of Brush.Companion.verticalGradient's default-argument bridge (v): hands on to the real Brush.verticalGradient. The emoji span-factory copy in app.holder.TaggedHolder (kind 18) names the same class; nothing makes one.
package q8

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

object g_2 {
    /** verticalGradient(colors, startY, endY, tileMode); bits 2, 4 and 8 of [mask] take the defaults (0, infinity, Clamp). */
    @JvmStatic
    fun v(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush = Brush.verticalGradient(
        colors.map { it as Color },
        if ((mask and 2) != 0) 0.0f else startY,
        if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY,
        TileMode.Clamp,
    )
}
