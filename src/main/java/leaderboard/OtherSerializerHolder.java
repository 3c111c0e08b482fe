/*
 * Returns the kotlinx serializer for RankingEntry by asking its companion object.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class OtherSerializerHolder {
    public final KSerializer<RankingEntry> serializer() {
        return RankingEntry.Companion.serializer();
    }
}
