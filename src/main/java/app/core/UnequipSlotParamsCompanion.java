/*
 * Obtains the UnequipSlotParams serializer by delegating to UnequipSlotParams.Companion.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class UnequipSlotParamsCompanion {
    public final KSerializer<UnequipSlotParams> serializer() {
        return UnequipSlotParams.Companion.serializer();
    }
}
