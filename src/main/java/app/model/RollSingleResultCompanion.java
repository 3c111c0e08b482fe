/*
 * Returns the shared serializer instance for RollSingleResult values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RollSingleResultCompanion {
    public final KSerializer<RollSingleResult> serializer() {
        return RollSingleResultSerializer.INSTANCE;
    }
}
