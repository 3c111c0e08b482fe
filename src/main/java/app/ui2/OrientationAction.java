/*
 * Sets the requested orientation of an activity from a captured flag, then asks the application's
 * account manager to refresh. Both variants run the same two steps in the same order.
 */
package app.ui2;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.melreno.dazepixel.DazepixelApplication;

public final class OrientationAction implements Function0 {
    // Selects which behaviour invoke() runs.
    public final int variant;
    public final Activity activity;
    public final boolean portrait;
    public final DazepixelApplication application;


    public OrientationAction(Activity activity, boolean portrait, DazepixelApplication application, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.portrait = portrait;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    // Following Android's ActivityInfo constants, 1 requests portrait and 0
                    // requests landscape.
                    activity.setRequestedOrientation(!this.portrait ? 0 : 1);
                }
                // The refresh runs on every call, even when activity is null and the orientation
                // step was skipped.
                this.application.getAccountManager().refresh();
                break;
            default:
                Activity currentActivity = this.activity;
                if (currentActivity != null) {
                    currentActivity.setRequestedOrientation(!this.portrait ? 0 : 1);
                }
                this.application.getAccountManager().refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
