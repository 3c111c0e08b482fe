// Renamed androidx.compose.ui.Modifier.Companion (ModifierCompanion): each field is the real Modifier (companion) object.
package app.modifier

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val DEFAULT: Modifier = Modifier
    @JvmField val Empty: Modifier = Modifier
}
