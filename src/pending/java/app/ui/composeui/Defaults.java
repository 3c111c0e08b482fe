package app.ui.composeui;

import app.camera2.LazyFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;

public abstract class Defaults {
    public static final StaticProvidableCompositionLocal enterSpec;
    public static final StaticProvidableCompositionLocal exitSpec;
    /** Read by LazyFactory 21, the `{ null }` default of enterSpec and exitSpec, only so that this class is initialized. */
    public static final Object local = null;
    /** The text context menu's dropdown provider (LocalTextContextMenuDropdownProvider), as a context-menu gesture reads it. */
    public static final ProvidableCompositionLocal key = TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();

    static {
        // Two separate LazyFactory instances are built, so enterSpec and exitSpec never share a
        // factory.
        LazyFactory lazyFactory = new LazyFactory(21);
        enterSpec = new StaticProvidableCompositionLocal(lazyFactory);
        LazyFactory lazyFactory2 = new LazyFactory(21);
        exitSpec = new StaticProvidableCompositionLocal(lazyFactory2);
    }
}
