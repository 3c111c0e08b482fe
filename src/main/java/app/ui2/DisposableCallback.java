/*
 * Serves as the cleanup result of a Compose DisposableEffect. When the effect leaves composition
 * or restarts, dispose shows the system bars again through the insets controller, but only if
 * enabled was set. Both variants behave identically.
 */
package app.ui2;

public final class DisposableCallback implements androidx.compose.runtime.DisposableEffectResult {
    public final int variant;
    public final boolean enabled;
    public final androidx.core.view.WindowInsetsControllerCompat holder;

    public DisposableCallback(boolean enabled, androidx.core.view.WindowInsetsControllerCompat holder, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        switch (variant) {
            case 0:
                // A null controller is tolerated; in that case nothing is shown and dispose simply
                // returns.
                if (enabled) {
                    androidx.core.view.WindowInsetsControllerCompat handleHolder = this.holder;
                    if (handleHolder != null) {
                        handleHolder.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                    }
                }
                return;
            default:
                if (enabled) {
                    androidx.core.view.WindowInsetsControllerCompat handleHolder = this.holder;
                    if (handleHolder != null) {
                        handleHolder.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                    }
                }
                return;
        }
    }
}
