// Renamed androidx.compose.material3.ContentColorKt: `a` is the real LocalContentColor.
package o2

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object k_2 {
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
