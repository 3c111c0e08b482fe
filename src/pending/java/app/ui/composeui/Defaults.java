package app.ui.composeui;

import app.camera2.LazyFactory;

import app.closures.ProviderHolder;

public abstract class Defaults {
    public static final ProviderHolder enterSpec;
    public static final ProviderHolder exitSpec;

    static {
        // Two separate LazyFactory instances are built, so enterSpec and exitSpec never share a
        // factory.
        LazyFactory lazyFactory = new LazyFactory(21);
        enterSpec = new ProviderHolder(lazyFactory);
        LazyFactory lazyFactory2 = new LazyFactory(21);
        exitSpec = new ProviderHolder(lazyFactory2);
    }
}
