/*
 * Supplies EntriesSerializer.INSTANCE as the serializer for ExpeditionCopyFile values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ExpeditionCopyFileCompanion {
    public final KSerializer<ExpeditionCopyFile> serializer() {
        return EntriesSerializer.INSTANCE;
    }
}
