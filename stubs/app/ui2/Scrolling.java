// Renamed androidx.compose.foundation.ScrollKt (app.ui2.Scrolling): scrollable(modifier, composer) is Modifier.verticalScroll(rememberScrollState()) run with the caller's composer.
package app.ui2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {}

    /** modifier.verticalScroll(rememberScrollState(0)) with enabled true, the default fling behavior and no reverse. */
    public static Modifier scrollable(Modifier modifier, Composer composer) {
        return ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
    }
}
