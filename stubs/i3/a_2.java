// Renamed androidx.compose.ui.ComposedModifierKt: c = materializeModifier, a = then.
package i3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier a(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
