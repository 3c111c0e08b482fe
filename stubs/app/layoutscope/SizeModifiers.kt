// Renamed androidx.compose.foundation.layout.SizeKt (app.layoutscope.SizeModifiers): widthIn(min, max, mask, modifier) hands on to the real Modifier.widthIn through s1.y1_2.n (the same mapping).
package app.layoutscope

import androidx.compose.ui.Modifier

object SizeModifiers {
    /** widthIn$default(min, max): mask bit 1 leaves min unspecified, bit 2 max. */
    @JvmStatic fun widthIn(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier = s1.y1_2.n(min, max, mask, modifier)
}
