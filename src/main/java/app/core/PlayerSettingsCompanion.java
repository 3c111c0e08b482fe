/*
 * Returns EmptyBodySerializer.INSTANCE as the serializer for the field-less PlayerSettings.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class PlayerSettingsCompanion {
    public final KSerializer<PlayerSettings> serializer() {
        return EmptyBodySerializer.INSTANCE;
    }
}
