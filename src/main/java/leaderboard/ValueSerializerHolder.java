/*
 * Returns the shared RankingDefinitionSerializer.INSTANCE as the KSerializer for
 * RankingDefinition.
 */
package leaderboard;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
    public final KSerializer<RankingDefinition> serializer() {
        return RankingDefinitionSerializer.INSTANCE;
    }
}
