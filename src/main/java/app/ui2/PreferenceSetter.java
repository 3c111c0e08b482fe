/*
 * Setter callback that writes a new value both to a Compose state and to the shared preferences
 * held by UserPreferences. Kind 0 takes a String and stores it under pinned_scene_id; any other
 * kind takes a Boolean stored under keep_screen_on_focus.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.core.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceSetter implements Function1 {
    public final int kind;
    public final UserPreferences prefs;
    public final MutableState state;

    public PreferenceSetter(UserPreferences userPrefs, MutableState mutableState, int observerKind) {
        this.kind = observerKind;
        this.prefs = userPrefs;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String value = (String) p1;
                this.state.setValue(value);
                // apply writes to disk asynchronously, so the state updates the UI at once while
                // persistence follows.
                this.prefs.prefs.edit().putString("pinned_scene_id", value).apply();
                return Unit.INSTANCE;
            default:
                boolean z = ((Boolean) p1).booleanValue();
                this.state.setValue(Boolean.valueOf(z));
                this.prefs.prefs.edit().putBoolean("keep_screen_on_focus", z).apply();
                return Unit.INSTANCE;
        }
    }
}
