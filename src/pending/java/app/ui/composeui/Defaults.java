package app.ui.composeui;

import app.camera2.LazyFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class Defaults {
    public static final StaticProvidableCompositionLocal enterSpec;
    public static final StaticProvidableCompositionLocal exitSpec;

    static {
        // Two separate LazyFactory instances are built, so enterSpec and exitSpec never share a
        // factory.
        LazyFactory lazyFactory = new LazyFactory(21);
        enterSpec = new StaticProvidableCompositionLocal(lazyFactory);
        LazyFactory lazyFactory2 = new LazyFactory(21);
        exitSpec = new StaticProvidableCompositionLocal(lazyFactory2);
    }
}
