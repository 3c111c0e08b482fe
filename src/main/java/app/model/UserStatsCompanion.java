/*
 * Returns the shared serializer instance for UserStats values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class UserStatsCompanion {
    public final KSerializer<UserStats> serializer() {
        return UserStatsSerializer.INSTANCE;
    }
}
