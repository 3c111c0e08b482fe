/*
 * Returns the shared RankingAssetSerializer object as the RankingAsset serializer.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingAssetCompanion {
    public final KSerializer<RankingAsset> serializer() {
        return RankingAssetSerializer.INSTANCE;
    }
}
