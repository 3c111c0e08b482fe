/*
 * Returns the shared RankingSceneResourcesSerializer object as the RankingSceneResources
 * serializer.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingSceneResourcesCompanion {
    public final KSerializer<RankingSceneResources> serializer() {
        return RankingSceneResourcesSerializer.INSTANCE;
    }
}
