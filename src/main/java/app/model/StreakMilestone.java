/*
 * Value type for a single streak length in days; two milestones are equal, and hash alike, exactly
 * when their day counts match.
 */
package app.model;

import app.util.FloatMath;

public final class StreakMilestone {
    public final int days;

    public StreakMilestone(int days) {
        this.days = days;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof StreakMilestone) {
            return days == ((StreakMilestone) o).days;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode gives days itself, so a 30-day milestone hashes to 30.
        return Integer.hashCode(days);
    }

    @Override
    public final String toString() {
        return FloatMath.wrapInt("StreakMilestone(days=", days, ")");
    }
}
