/*
 * Dispose handler for a Compose disposable effect: when the effect leaves composition it asks the
 * held activity for requested orientation 1, the platform's portrait value.
 */
package app.ui2;

import android.app.Activity;
import androidx.compose.runtime.DisposableEffectResult;

public final class ActivityOrientationTask implements DisposableEffectResult {
    public final int kind;
    public final Activity activity;

    public ActivityOrientationTask(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // app.closures.Disposable
    public final void dispose() {
        // Both branches make the same call, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                // A null activity makes dispose do nothing instead of throwing.
                if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
                break;
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.setRequestedOrientation(1);
                }
                break;
        }
    }
}
