package app.ui.pixel;

import android.view.View;

import kotlin.Unit;
import app.support.WindowHost;
import app.wakelock.WakeLockHandle;
import app.wakelock.WakeLockImpl;
import kotlin.jvm.functions.Function0;

/**
 * Applies a keep-screen-on request through either a WindowHost or a View, chosen by which
 * constructor was used.
 */
public final class KeepScreenOnAction implements Function0 {
    public final int mode;
    public final Object target;
    public final boolean keepScreenOn;

    public KeepScreenOnAction(boolean z, WindowHost windowHost) {
        this.mode = 0;
        this.keepScreenOn = z;
        this.target = windowHost;
    }

    public KeepScreenOnAction(View view, boolean z) {
        this.mode = 1;
        this.target = view;
        this.keepScreenOn = z;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                WindowHost windowHost = (WindowHost) target;

                boolean keep = keepScreenOn;
                Unit unit = Unit.INSTANCE;
                // Only a true request acts here: false leaves the wake lock untouched. A null
                // handle from window() makes the call a no-op.
                if (keep) {
                    WakeLockHandle wakeLockHandle = windowHost.window();
                    if (wakeLockHandle != null) {
                        ((WakeLockImpl) wakeLockHandle).apply(unit);
                    }
                }
                return unit;
            }
            default: {
                View view = (View) target;
                // On a View both true and false are written, so this path can also clear the flag.
                view.setKeepScreenOn(keepScreenOn);
                return Unit.INSTANCE;
            }
        }
    }
}
