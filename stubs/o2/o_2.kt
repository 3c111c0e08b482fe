// Renamed androidx.compose.material3.IconKt: hands on to the real Icon composable with the caller's composer, changed and default bits.
package o2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object o_2 {
    /** Icon(painter / imageVector / imageBitmap, contentDescription, modifier, tint). */
    @JvmStatic fun a(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val method = MaterialCalls.method("androidx.compose.material3.IconKt", "Icon-ww6aTOc", 7, icon.javaClass)
        MaterialCalls.call(method, icon, contentDescription, modifier, MaterialCalls.packed(tint), composer, changed, defaults)
    }
}
