/*
 * Gives HappinessRewardClaimParams its serializer, the single HappinessRewardClaimParamsSerializer
 * instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class HappinessRewardClaimParamsCompanion {
    public final KSerializer<HappinessRewardClaimParams> serializer() {
        return HappinessRewardClaimParamsSerializer.INSTANCE;
    }
}
