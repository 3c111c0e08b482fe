/*
 * Per-day streak and focus-time counts; the serializer's mask constructor tolerates absent fields
 * rather than failing.
 */
package app.model;

import app.util2.CommonUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class DailyStats {
    
    public static final DailyStatsCompanion Companion = new DailyStatsCompanion();
    public final int streakDays;
    public final int todayFocusSeconds;

    /**
     * Bit 0 of seenFields marks streakDays as present and bit 1 marks todayFocusSeconds; for
     * example, seenFields 1 keeps streakDays and zeroes todayFocusSeconds.
     */
    public DailyStats(int seenFields, int streakDays, int todayFocusSeconds) {
        // Fields absent from the serialized form default to 0
        if ((seenFields & 1) == 0) {
            this.streakDays = 0;
        } else {
            this.streakDays = streakDays;
        }
        if ((seenFields & 2) == 0) {
            this.todayFocusSeconds = 0;
            // Returning early keeps the final field from being assigned a second time below.
            return;
        }
        this.todayFocusSeconds = todayFocusSeconds;
    }

    /**
     * Passes a zero mask, so both counts start at 0 whatever the other arguments are.
     */
    public DailyStats() {
        this(0, 0, 0);
    }

    public final int getStreakDays() {
        return streakDays;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyStats)) return false;

        DailyStats that = (DailyStats) other;
        return this.streakDays == that.streakDays
            && this.todayFocusSeconds == that.todayFocusSeconds;
    }

    public final int hashCode() {
        // Computes 31 times the streak hash plus the focus-time hash, using the same two fields
        // that equals compares.
        int result = Integer.hashCode(streakDays);
        return result * 31 + Integer.hashCode(todayFocusSeconds);
    }

    public final String toString() {
        return CommonUtils.joinWithIndices(streakDays, todayFocusSeconds,
            "DailyStats(streakDays=", ", todayFocusSeconds=", ")");
    }
}
