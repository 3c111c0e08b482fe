// Renamed androidx.compose.ui.Modifier.Companion (ModifierRoot): each field is the real Modifier (companion) object.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val base: Modifier = Modifier
}
