/*
 * Returns the shared serializer instance used for RemoteReleaseItems values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RemoteReleaseItemsCompanion {
    public final KSerializer<RemoteReleaseItems> serializer() {
        return RemoteReleaseItemsSerializer.INSTANCE;
    }
}
