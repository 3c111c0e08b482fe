/*
 * Immutable battle coin award that the kotlinx serializer builds through its mask constructor;
 * equality, hashing and printing all use the flag and the two coin counts.
 */
package app.model;

import app.util.FloatMath;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BattleCoinReward {
    
    public static final BattleCoinRewardCompanion Companion = new BattleCoinRewardCompanion();
    public final boolean rewarded;
    public final int coinAwarded;
    public final int totalCoin;

    /**
     * seenFields is a presence bitmask with one bit per property, and the mask 7 covers bits 0 to
     * 2, so all three bits must be set.
     */
    public BattleCoinReward(int seenFields, int coinAwarded, int totalCoin, boolean rewarded) {
        // All three fields are required in the serialized form
        if (7 != (seenFields & 7)) {
            // For example, seenFields 5 gives 5 & 7 = 5, which is not 7, so decoding fails with a
            // missing-field exception tied to the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, BattleCoinRewardSerializer.INSTANCE.getDescriptor());
        }
        this.rewarded = rewarded;
        this.coinAwarded = coinAwarded;
        this.totalCoin = totalCoin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BattleCoinReward)) return false;

        BattleCoinReward that = (BattleCoinReward) other;
        return this.rewarded == that.rewarded
            && this.coinAwarded == that.coinAwarded
            && this.totalCoin == that.totalCoin;
    }

    @Override
    public final int hashCode() {
        // The hash takes rewarded, coinAwarded and totalCoin in the same order equals compares
        // them, so equal rewards get equal hashes.
        int result = Boolean.hashCode(rewarded) * 31;
        result = FloatMath.mixInt(coinAwarded, result, 31);
        return Integer.hashCode(totalCoin) + result;
    }

    @Override
    public final String toString() {
        return FloatMath.appendIntAndClose(new StringBuilder("BattleCoinReward(rewarded=").append(rewarded)
            .append(", coinAwarded=").append(coinAwarded).append(", totalCoin="), totalCoin, ")");
    }
}
