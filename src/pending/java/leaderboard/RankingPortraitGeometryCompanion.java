package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingPortraitGeometryCompanion {
    public final KSerializer<RankingPortraitGeometry> serializer() {
        // Returns the serializer held in RankingPortraitGeometrySerializer's static serializer
        // field.
        return RankingPortraitGeometrySerializer.serializer;
    }
}
