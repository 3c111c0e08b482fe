/*
 * Hands out ShareUploadRequestSerializer.INSTANCE as the serializer for ShareUploadRequest.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ShareUploadRequestCompanion {
    public final KSerializer<ShareUploadRequest> serializer() {
        return ShareUploadRequestSerializer.INSTANCE;
    }
}
