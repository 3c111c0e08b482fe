// Renamed androidx.compose.runtime.DisposableEffectResult (invented name app.closures.Cleanup) as the app's Java lambda group implements it: remove() is its dispose(), which this interface hands on.
package app.closures;

import androidx.compose.runtime.DisposableEffectResult;

public interface Cleanup extends DisposableEffectResult {
    /** dispose() under the name the implementing lambda group gives it */
    void remove();

    @Override
    default void dispose() {
        remove();
    }
}
