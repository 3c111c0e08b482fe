/*
 * Returns the shared serializer instance used for ResolveGachaResult values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ResolveGachaResultCompanion {
    public final KSerializer<ResolveGachaResult> serializer() {
        return ResolveGachaResultSerializer.INSTANCE;
    }
}
