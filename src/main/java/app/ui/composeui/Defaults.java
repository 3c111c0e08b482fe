package app.ui.composeui;

import app.camera2.LazyFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;

public abstract class Defaults {
    public static final StaticProvidableCompositionLocal enterSpec;
    public static final StaticProvidableCompositionLocal exitSpec;
    /** The text context menu's dropdown provider (LocalTextContextMenuDropdownProvider), as a context-menu gesture reads it. */
    public static final ProvidableCompositionLocal key = TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();
    /** Read by the specs' default factory (LazyFactory 21) only so that this class is initialized; holds nothing. */
    public static final Object local = null;

    static {
        // Two separate LazyFactory instances are built, so enterSpec and exitSpec never share a
        // factory.
        LazyFactory lazyFactory = new LazyFactory(21);
        enterSpec = new StaticProvidableCompositionLocal(lazyFactory);
        LazyFactory lazyFactory2 = new LazyFactory(21);
        exitSpec = new StaticProvidableCompositionLocal(lazyFactory2);
    }
}
