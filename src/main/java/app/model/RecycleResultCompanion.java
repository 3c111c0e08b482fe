/*
 * Returns the shared serializer instance for RecycleResult values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RecycleResultCompanion {
    public final KSerializer<RecycleResult> serializer() {
        return RecycleResultSerializer.INSTANCE;
    }
}
