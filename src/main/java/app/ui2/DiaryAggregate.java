/*
 * An immutable pair of a total duration in seconds and a count, with equality, hashing and string
 * form all based on those two values.
 */
package app.ui2;

import app.util2.CommonUtils;

public final class DiaryAggregate {
    public final int totalSeconds;
    public final int totalCount;

    public DiaryAggregate(int totalSeconds, int totalCount) {
        this.totalSeconds = totalSeconds;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryAggregate)) {
            return false;
        }
        DiaryAggregate diaryAggregate = (DiaryAggregate) other;
        return this.totalSeconds == diaryAggregate.totalSeconds && this.totalCount == diaryAggregate.totalCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times totalSeconds plus totalCount, which stays consistent with equals. For
        // example, (60, 2) hashes to 1862 while the swapped (2, 60) hashes to 122.
        return Integer.hashCode(this.totalCount) + (Integer.hashCode(this.totalSeconds) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.joinWithIndices(this.totalSeconds, this.totalCount, "DiaryAggregate(totalSeconds=", ", totalCount=", ")");
    }
}
