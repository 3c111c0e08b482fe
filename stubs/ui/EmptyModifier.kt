// Renamed androidx.compose.ui.Modifier.Companion (EmptyModifier): each field is the real Modifier (companion) object.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}
