/*
 * Supplier tied to a ComponentHost, with kind picking the product. Kind 0 creates an Observer,
 * adds it to the host's registry and returns it. Any other kind builds a BackCallbackHelper whose
 * back-press action is an ActivityGetter over the host.
 */
package app.activity;

import app.camera.ActivityGetter;

import app.host.ComponentHost;

import app.callbacks.Observer;

import kotlin.jvm.functions.Function0;

public final class DispatcherProvider implements Function0 {
    public final int kind;
    public final ComponentHost host;

    public DispatcherProvider(ComponentHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            Observer observer = new Observer();
            this.host.getRegistry().addObserver(observer);
            return observer;
        default:
            return new BackCallbackHelper(new ActivityGetter(7, this.host));
        }
    }
}
