/*
 * Dispose handler for a Compose disposable effect that turns off keep-screen-on for the held view
 * when the effect leaves composition.
 */
package app.ui2;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;

public final class ViewKeepScreenOnTask implements DisposableEffectResult {
    public final int kind;
    public final View view;

    public ViewKeepScreenOnTask(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // app.closures.Disposable
    public final void dispose() {
        // Both branches do the same thing, so any kind value turns keep-screen-on off.
        switch (this.kind) {
            case 0:
                this.view.setKeepScreenOn(false);
                break;
            default:
                this.view.setKeepScreenOn(false);
                break;
        }
    }
}
