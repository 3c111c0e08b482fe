/*
 * Supplies JoinBodySerializer.INSTANCE as the serializer for the nested BuddyWalkService.JoinBody
 * type.
 */
package app.core;

import app.core.BuddyWalkService.JoinBody;
import kotlinx.serialization.KSerializer;

public final class JoinBodyCompanion {
    public final KSerializer<JoinBody> serializer() {
        return JoinBodySerializer.INSTANCE;
    }
}
