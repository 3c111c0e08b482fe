/*
 * Returns the shared serializer instance used for RemoteReleaseNote values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RemoteReleaseNoteCompanion {
    public final KSerializer<RemoteReleaseNote> serializer() {
        return RemoteReleaseNoteSerializer.INSTANCE;
    }
}
