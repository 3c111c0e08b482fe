/*
 * Plain level snapshot with current and maximum XP, compared, hashed and printed by value; unlike
 * the model classes around it, it has no serializer.
 */
package app.model;

import app.util.FloatMath;
import app.util2.CommonUtils;

public final class LevelInfo {
    public final int level;
    public final int currentXp;
    public final int maxXp;

    /**
     * Stores the values as given; nothing here checks that currentXp stays within maxXp.
     */
    public LevelInfo(int level, int currentXp, int maxXp) {
        this.level = level;
        this.currentXp = currentXp;
        this.maxXp = maxXp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof LevelInfo) {
            LevelInfo info = (LevelInfo) o;
            if (level != info.level) return false;
            if (currentXp != info.currentXp) return false;
            return maxXp == info.maxXp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds level, currentXp and maxXp into the hash in that order, matching the comparisons
        // in equals.
        int result = Integer.hashCode(level) * 31;
        result = FloatMath.mixInt(currentXp, result, 31);
        return Integer.hashCode(maxXp) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = CommonUtils.newStringBuilder(level, currentXp,
            "LevelInfo(level=", ", currentXp=", ", maxXp=");
        return FloatMath.appendIntAndClose(sb, maxXp, ")");
    }
}
