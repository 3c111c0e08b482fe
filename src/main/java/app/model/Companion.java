/*
 * Returns the shared serializer instance for NpcCompanion values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer<NpcCompanion> serializer() {
        return NpcCompanionSerializer.INSTANCE;
    }
}
