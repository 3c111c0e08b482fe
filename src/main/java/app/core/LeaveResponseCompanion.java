/*
 * Returns LeaveResponseSerializer.INSTANCE as the serializer for LeaveResponse values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class LeaveResponseCompanion {
    public final KSerializer<LeaveResponse> serializer() {
        return LeaveResponseSerializer.INSTANCE;
    }
}
