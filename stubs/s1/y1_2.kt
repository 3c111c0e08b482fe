// Renamed androidx.compose.foundation.layout.SizeKt (fillMaxWidth/Height/Size, width, height, size, widthIn, heightIn): hands on to the real functions.
package s1

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object y1_2 {
    /** Modifier.fillMaxSize() (the library's FillWholeMaxSize). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun f(modifier: Modifier, height: Number): Modifier = modifier.height(dp(height))
    @JvmStatic fun j(modifier: Modifier, size: Number): Modifier = modifier.size(dp(size))
    @JvmStatic fun m(modifier: Modifier, width: Number): Modifier = modifier.width(dp(width))

    /** heightIn$default(min, max): mask bit 1 leaves min unspecified, bit 2 max. */
    @JvmStatic fun g(min: Number, max: Number, mask: Int, modifier: Modifier): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else dp(min), if (mask and 2 != 0) Dp.Unspecified else dp(max))

    /** widthIn$default(min, max): mask bit 1 leaves min unspecified, bit 2 max. */
    @JvmStatic fun n(min: Number, max: Number, mask: Int, modifier: Modifier): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else dp(min), if (mask and 2 != 0) Dp.Unspecified else dp(max))
}
