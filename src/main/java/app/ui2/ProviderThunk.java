/*
 * Supplier that returns the current collection from the given CreatureCollectionStore each time it
 * is called; both switch branches make the same call, so variant does not change the result.
 */
package app.ui2;

import app.core.CreatureCollectionStore;
import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int variant;

    public final CreatureCollectionStore provider;

    public ProviderThunk(CreatureCollectionStore provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return provider.getCollection();
            default:
                return provider.getCollection();
        }
    }
}
