// Renamed androidx.compose.ui.Modifier.Companion (BaseModifier): each field is the real Modifier (companion) object.
package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val empty: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}
