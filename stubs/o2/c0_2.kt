// Renamed androidx.compose.material3.ProgressIndicatorKt: hands on to the real indeterminate CircularProgressIndicator with the caller's composer, changed and default bits.
package o2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    @JvmStatic fun a(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Any?, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val method = MaterialCalls.method("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-4lLiAd8", 9, null)
        MaterialCalls.call(
            method, modifier, MaterialCalls.packed(color), strokeWidth, MaterialCalls.packed(trackColor), MaterialCalls.intValue(strokeCap),
            gapSize, composer, changed, defaults,
        )
    }

    @JvmStatic fun a(
        modifier: Modifier?, color: Any?, strokeWidth: Int, trackColor: Any?, strokeCap: Any?, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = a(modifier, color, strokeWidth.toFloat(), trackColor, strokeCap, gapSize, composer, changed, defaults)
}
