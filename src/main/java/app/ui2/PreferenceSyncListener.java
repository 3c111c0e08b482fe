/*
 * Copies a freshly computed value into Compose state whenever any shared preference changes.
 */
package app.ui2;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PreferenceSyncListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState $futureOk$delegate;
    public final MutableState $isPlaying$delegate;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String str) {
        // Neither the preferences nor the changed key is read, so every key triggers this. The
        // Function0 held in $isPlaying$delegate is fetched at call time, so a newer function
        // placed there takes effect.
        Object value = ((Function0) this.$isPlaying$delegate.getValue()).invoke();
        this.$futureOk$delegate.setValue(value);
    }

    public PreferenceSyncListener(MutableState mutableState2, MutableState mutableState22) {
        this.$isPlaying$delegate = mutableState2;
        this.$futureOk$delegate = mutableState22;
    }
}
