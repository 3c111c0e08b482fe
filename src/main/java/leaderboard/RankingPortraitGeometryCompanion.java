package leaderboard;

import kotlinx.serialization.KSerializer;

public final class RankingPortraitGeometryCompanion {
    public final KSerializer<RankingPortraitGeometry> serializer() {
        // Returns the serializer held in the RankingPortraitGeometrySerializer object (its INSTANCE
        // field).
        return RankingPortraitGeometrySerializer.INSTANCE;
    }
}
