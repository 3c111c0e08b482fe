/*
 * Hands out the single shared serializer for BattleCoinReward.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BattleCoinRewardCompanion {
    public final KSerializer<BattleCoinReward> serializer() {
        return BattleCoinRewardSerializer.INSTANCE;
    }
}
