/*
 * Returns the shared serializer instance for UserRow values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class UserRowCompanion {
    public final KSerializer<UserRow> serializer() {
        return UserRowSerializer.INSTANCE;
    }
}
