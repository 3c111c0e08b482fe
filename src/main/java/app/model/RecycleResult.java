/*
 * Serializable result that holds a single coin refund count, with equality and hashing based on
 * that count.
 */
package app.model;

import app.util.FloatMath;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecycleResult {
    public static final RecycleResultCompanion Companion = new RecycleResultCompanion();
    public final int coinRefund;

    /**
     * Bit 0 of seenFields must be set; for example, seenFields 0 gives 0 & 1 = 0, so the
     * missing-field exception is thrown before any assignment.
     */
    public RecycleResult(int seenFields, int coinRefund) {
        // The refund field is required in the serialized form
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, RecycleResultSerializer.INSTANCE.getDescriptor());
        }
        this.coinRefund = coinRefund;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof RecycleResult) {
            return coinRefund == ((RecycleResult) o).coinRefund;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a refund of 25 hashes to 25.
        return Integer.hashCode(coinRefund);
    }

    @Override
    public final String toString() {
        return FloatMath.wrapInt("RecycleResult(coinRefund=", coinRefund, ")");
    }
}
