/*
 * A Callback that, on construction, creates an ObserverRegistry around a TaggedAction holding the
 * owning helper, adds itself to that registry as an observer, and exposes the registry as
 * dispatcher for the helper's registrations.
 */
package app.activity;

import app.actions.TaggedAction;
import app.callbacks.Callback;
import app.camera.ObserverRegistry;

public final class BackDispatcher extends Callback {

    public final ObserverRegistry dispatcher;
    public final BackCallbackHelper owner;

    public BackDispatcher(BackCallbackHelper owner) {
        this.owner = owner;
        ObserverRegistry registry = new ObserverRegistry(new TaggedAction(1, owner));
        registry.addObserver(this);
        this.dispatcher = registry;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Nothing to update when the enabled state changes.
    }
}
