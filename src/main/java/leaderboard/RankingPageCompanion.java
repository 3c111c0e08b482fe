/*
 * Delegates to RankingPage.Companion.serializer() to get the RankingPage serializer.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingPageCompanion {
    public final KSerializer<RankingPage> serializer() {
        return RankingPage.Companion.serializer();
    }
}
