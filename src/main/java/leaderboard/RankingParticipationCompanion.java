/*
 * Delegates to RankingParticipation.Companion.serializer() to get the RankingParticipation
 * serializer.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingParticipationCompanion {
    public final KSerializer<RankingParticipation> serializer() {
        return RankingParticipation.Companion.serializer();
    }
}
