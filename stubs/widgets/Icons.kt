// Invented name for androidx.compose.material3.IconKt in package widgets: hands on to the real Icon through the o2 stubs.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Icons {
    @JvmStatic fun icon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        o2.o_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
