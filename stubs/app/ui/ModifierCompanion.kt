// Renamed androidx.compose.ui.Modifier.Companion (ModifierCompanion): each field is the real Modifier (companion) object.
package app.ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
