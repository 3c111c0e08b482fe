// Renamed AbstractComposeView.Content restart call (part of app.ui.pixel.CurvedModifier): Java calls the lowered Content(Composer, int) that Kotlin can't name.
package app.ui.pixel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

final class CurvedModifierContent {
    private CurvedModifierContent() {
    }

    static void content(AbstractComposeView view, Composer composer, int changed) {
        view.Content(composer, changed);
    }
}
