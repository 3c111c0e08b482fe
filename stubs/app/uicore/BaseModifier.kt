// Renamed androidx.compose.ui.Modifier.Companion (app.uicore.BaseModifier): the field is the real Modifier (companion) object.
package app.uicore

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}
