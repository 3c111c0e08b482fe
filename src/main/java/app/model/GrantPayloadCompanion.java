/*
 * Returns the shared serializer instance for GrantPayload values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GrantPayloadCompanion {
    public final KSerializer<GrantPayload> serializer() {
        return GrantPayloadSerializer.INSTANCE;
    }
}
