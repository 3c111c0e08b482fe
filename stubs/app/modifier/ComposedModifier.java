// Renamed androidx.compose.ui.ComposedModifierKt (ComposedModifier): materialize = materializeModifier with the caller's composer.
package app.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifier {
    private ComposedModifier() {}

    /**
     * The modifier comes first here, while ComposedModifierKt.materializeModifier takes the
     * composer first.
     */
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
