/*
 * Turns lifecycle events into app state, with kind selecting the type of the target. Kind 0 treats
 * the target as a MutableState of Boolean: it sets it true on start or resume and false on pause
 * or stop. Any other kind treats the target as a VisibilityTracker and toggles its started field,
 * but only on start and stop.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import app.visibility.VisibilityTracker;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                {
                    MutableState state = (MutableState) target;
                    // Create, destroy and any other events fall to the default case and leave the
                    // value as it was. So after ON_CREATE alone, the state keeps its initial
                    // value.
                    switch (event) {
                        case ON_START:
                        case ON_RESUME:
                            state.setValue(Boolean.TRUE);
                            break;
                        case ON_PAUSE:
                        case ON_STOP:
                            state.setValue(Boolean.FALSE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    VisibilityTracker tracker = (VisibilityTracker) target;
                    // Pause and resume are ignored here, so an owner that is paused but not yet
                    // stopped still reads started as true.
                    if (event == Lifecycle.Event.ON_START) {
                        tracker.started = true;
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        tracker.started = false;
                    }
                    return;
                }
        }
    }
}
