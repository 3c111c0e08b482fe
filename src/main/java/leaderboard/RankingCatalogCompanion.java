/*
 * Delegates to RankingCatalog.Companion.serializer() to get the RankingCatalog serializer.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingCatalogCompanion {
    public final KSerializer<RankingCatalog> serializer() {
        return RankingCatalog.Companion.serializer();
    }
}
