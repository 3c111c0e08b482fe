/*
 * Returns DiaryParamsSerializer.INSTANCE, the serializer used for DiaryParams.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class DiaryParamsCompanion {
    public final KSerializer<DiaryParams> serializer() {
        return DiaryParamsSerializer.INSTANCE;
    }
}
