/*
 * Holds a back-press Runnable and a Lazy from ab_2.b; getImpl reads that Lazy's value on each call
 * and casts it to BackDispatcher.
 */
package app.activity;

import app.callbacks.DispatcherBinding;
import app.camera.TaskDispatcher;

import android.window.OnBackInvokedDispatcher;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ab_2;

import kotlin.Lazy;

public final class BackCallbackHelper {

    public final Lazy impl;
    public final Runnable onBackPressed;

    public BackCallbackHelper(Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;
        this.impl = ab_2.b(new TaskDispatcher(7, this));
    }

    public void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // Both bindings wrap the same system dispatcher, one built with 0 and one with 1000000,
        // and they are registered with second arguments 1 and 0.
        getImpl().dispatcher.register(new DispatcherBinding(dispatcher, 0), 1);
        getImpl().dispatcher.register(new DispatcherBinding(dispatcher, 1000000), 0);
    }

    public BackDispatcher getImpl() {
        return (BackDispatcher) impl.getValue();
    }
}
