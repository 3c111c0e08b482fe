/*
 * Returns the shared serializer instance for PendingGrant values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PendingGrantCompanion {
    public final KSerializer<PendingGrant> serializer() {
        return PendingGrantSerializer.INSTANCE;
    }
}
