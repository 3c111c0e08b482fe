/*
 * Returns the shared serializer instance for ProfilePayload values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ProfilePayloadCompanion {
    public final KSerializer<ProfilePayload> serializer() {
        return ProfilePayloadSerializer.INSTANCE;
    }
}
