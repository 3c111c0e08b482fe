/*
 * Lifecycle observer that mirrors the owner's lifecycle into the visible state and handles leaving
 * the screen once. Start and resume set visible to true, and pause and stop set it to false. On
 * the first stop while the session is not leaving, it marks the screen dismissed, clears
 * keep-screen-on on the view and calls the onResume callback.
 */
package app.ui2;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.buddy.BuddyPhase;
import app.buddy.BuddySession;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ScreenLifecycleObserver implements LifecycleEventObserver {
    public final BuddySession viewModel;
    public final View view;
    public final Function0 onResume;
    public final MutableState visible;
    public final MutableState dismissed;

    public ScreenLifecycleObserver(BuddySession buddySession, View view, Function0 actionCallback, MutableState mutableState2, MutableState mutableState22) {
        this.viewModel = buddySession;
        this.view = view;
        this.onResume = actionCallback;
        this.visible = mutableState2;
        this.dismissed = mutableState22;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event event2 = event;
        MutableState mutableState2 = this.visible;
        // ON_CREATE, ON_DESTROY and ON_ANY fall through to default and change nothing.
        switch (event2) {
            case ON_START:
            case ON_RESUME:
                mutableState2.setValue(Boolean.TRUE);
                return;
            case ON_PAUSE:
                mutableState2.setValue(Boolean.FALSE);
                return;
            case ON_STOP:
                mutableState2.setValue(Boolean.FALSE);
                // dismissed is set to true before the callback runs, so later stop events skip
                // this block. A session already in LEAVING phase never triggers it.
                if (this.viewModel.getPhase() != BuddyPhase.LEAVING && !(((Boolean)this.dismissed.getValue()).booleanValue())) {
                    this.dismissed.setValue(Boolean.TRUE);
                    this.view.setKeepScreenOn(false);
                    this.onResume.invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
