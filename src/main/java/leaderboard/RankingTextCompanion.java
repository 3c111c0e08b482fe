/*
 * Delegates to RankingText.Companion.serializer() to get the RankingText serializer.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingTextCompanion {
    public final KSerializer<RankingText> serializer() {
        return RankingText.Companion.serializer();
    }
}
