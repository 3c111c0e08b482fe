/*
 * Supplies the shared RecycleItemParamsSerializer instance for RecycleItemParams serialization.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class RecycleItemParamsCompanion {
    public final KSerializer<RecycleItemParams> serializer() {
        return RecycleItemParamsSerializer.INSTANCE;
    }
}
