/*
 * Returns the shared serializer instance for FocusEquipReward values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FocusEquipRewardCompanion {
    public final KSerializer<FocusEquipReward> serializer() {
        return FocusEquipRewardSerializer.INSTANCE;
    }
}
