/*
 * Gets the serializer by delegating to the Companion object held by EndSessionResult.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EndSessionResultCompanion {
    public final KSerializer<EndSessionResult> serializer() {
        return EndSessionResult.Companion.serializer();
    }
}
