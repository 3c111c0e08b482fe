// Renamed androidx.compose.ui.ComposedModifierKt (app.uicore.ModifierMaterializer): materialize hands on to the real materializeModifier with the caller's composer (same mapping as ui.ComposeBlock).
package app.uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    /** composer.materializeModifier(modifier). */
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = ui.ComposeBlock.materialize(modifier, composer)
}
