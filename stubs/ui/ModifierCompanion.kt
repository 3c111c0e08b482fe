// Renamed androidx.compose.ui.Modifier.Companion (ModifierCompanion): each field is the real Modifier (companion) object.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val DEFAULT: Modifier = Modifier
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val base: Modifier = Modifier
}
