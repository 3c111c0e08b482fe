/*
 * Returns the shared RankingBoundsSerializer object as the RankingBounds serializer.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingBoundsCompanion {
    public final KSerializer<RankingBounds> serializer() {
        return RankingBoundsSerializer.INSTANCE;
    }
}
