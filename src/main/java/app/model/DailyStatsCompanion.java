/*
 * Returns the shared serializer instance for DailyStats values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DailyStatsCompanion {
    public final KSerializer<DailyStats> serializer() {
        return DailyStatsSerializer.INSTANCE;
    }
}
