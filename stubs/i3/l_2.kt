// Renamed androidx.compose.ui.Modifier.Companion: b is the real Modifier (companion) object.
package i3

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField
    val b: Modifier = Modifier
}
