/*
 * Returns the shared ShareUploadResponseSerializer instance, used for ShareUploadResponse values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ShareUploadResponseCompanion {
    public final KSerializer<ShareUploadResponse> serializer() {
        return ShareUploadResponseSerializer.INSTANCE;
    }
}
