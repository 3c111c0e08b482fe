package app.activity;

import androidx.activity.OnBackPressedCallback;

/**
 * One registration of a back callback group: the callback the dispatcher holds and the entry's
 * own enabled flag. The group applies the combined flag (entry and group) to the callback.
 */
public final class BackCallbackEntry {
    public final OnBackPressedCallback callback;
    public boolean enabled;

    public BackCallbackEntry(OnBackPressedCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    public final void applyEnabled(boolean enabled) {
        this.callback.setEnabled(enabled);
    }
}
