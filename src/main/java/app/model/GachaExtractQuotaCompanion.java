/*
 * Returns the shared serializer instance used for GachaExtractQuota values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GachaExtractQuotaCompanion {
    public final KSerializer<GachaExtractQuota> serializer() {
        return GachaExtractQuotaSerializer.INSTANCE;
    }
}
