// Renamed androidx.compose.ui.ComposedModifierKt (Materializer): materialize = materializeModifier with the caller's composer.
package app.ui.composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Materializer {
    private Materializer() {}

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
