// Invented name for androidx.compose.material3.ProgressIndicatorKt in package widgets: spinner hands on to the real CircularProgressIndicator through o2.c0_2.a, with the caller's composer, changed and default bits.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Progress {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    @JvmStatic fun spinner(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Any?, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = o2.c0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
