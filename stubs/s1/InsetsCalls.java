// Java helper for the window-insets names: reads the real composable WindowInsets getters with the caller's composer.
package s1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class InsetsCalls {
    private InsetsCalls() {}

    /**
     * Each getter passes the same fixed changed value to the library, not one taken from the
     * caller.
     */
    public static WindowInsets navigationBars(Composer composer) { return WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6); }
    public static WindowInsets systemBars(Composer composer) { return WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6); }
    public static WindowInsets statusBars(Composer composer) { return WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6); }
    public static WindowInsets safeGestures(Composer composer) { return WindowInsets_androidKt.getSafeGestures(WindowInsets.Companion, composer, 6); }
    public static WindowInsets ime(Composer composer) { return WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6); }
}
