/*
 * Reacts to a BaseActivity's lifecycle events, with kind picking the reaction. Kind 0 cancels
 * pending input events on the decor view when the activity stops. Any other kind acts on destroy:
 * it clears the activity's context holder, clears and empties the view model store unless a
 * configuration change is under way, and detaches the draw tracker from the decor view.
 */
package app.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final BaseActivity activity;

    public ActivityLifecycleObserver(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
        case 0:
            Activity activity = this.activity;
            if (event == Lifecycle.Event.ON_STOP) {
                Window window = activity.getWindow();
                if (window != null) {
                    // peekDecorView does not create the decor view, so a stop before any view
                    // exists does nothing.
                    View decorView = window.peekDecorView();
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        default:
            BaseActivity owner = this.activity;
            if (event == Lifecycle.Event.ON_DESTROY) {
                owner.contextHolder.context = null;
                // View models survive a recreation caused by a configuration change; only a final
                // destroy clears each one and empties the map.
                if (!owner.isChangingConfigurations()) {
                    LinkedHashMap viewModels = (LinkedHashMap) owner.getViewModelStore().map;
                    for (ViewModel viewModel : (Collection<ViewModel>) viewModels.values()) {
                        viewModel.clear$lifecycle_viewmodel_release();
                    }
                    viewModels.clear();
                }
                DrawCompletionTracker tracker = owner.drawTracker;
                Activity activity2 = tracker.activity;
                // The tracker is removed both as a posted Runnable and as a draw listener, since
                // it can be registered in both roles.
                activity2.getWindow().getDecorView().removeCallbacks(tracker);
                activity2.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(tracker);
                return;
            }
            return;
        }
    }
}
