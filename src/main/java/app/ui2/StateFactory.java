/*
 * Function0 that builds a new HappinessCollectionSnapshot from source.loadAcquiredAt() on every
 * call, so repeated calls give distinct snapshot objects. kind is stored from the constructor's
 * int argument.
 */
package app.ui2;

import app.core.HappinessCollectionStore;

public final class StateFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HappinessCollectionStore source;

    public StateFactory(HappinessCollectionStore source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new HappinessCollectionSnapshot(this.source.loadAcquiredAt());
            default:
                return new HappinessCollectionSnapshot(this.source.loadAcquiredAt());
        }
    }
}
