// Renamed androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (o6.a_2): a(composer) is LocalViewModelStoreOwner.current read with the caller's composer.
package o6;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    private a_2() {}

    /** LocalViewModelStoreOwner.current, null when no owner can be reached. */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
