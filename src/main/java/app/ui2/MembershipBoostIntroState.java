/*
 * Immutable pair of two integer triggers with value equality: equals compares both fields,
 * hashCode combines them as 31 times the first plus the second, and toString prints both with
 * their names.
 */
package app.ui2;

import app.util2.CommonUtils;

public final class MembershipBoostIntroState {
    public final int questClearTrigger;
    public final int floatTrigger;

    public MembershipBoostIntroState(int questClearTrigger, int floatTrigger) {
        this.questClearTrigger = questClearTrigger;
        this.floatTrigger = floatTrigger;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MembershipBoostIntroState)) {
            return false;
        }
        MembershipBoostIntroState membershipBoostIntroState = (MembershipBoostIntroState) other;
        return this.questClearTrigger == membershipBoostIntroState.questClearTrigger && this.floatTrigger == membershipBoostIntroState.floatTrigger;
    }

    @Override
    public final int hashCode() {
        // For example questClearTrigger 2 and floatTrigger 5 give 2*31+5 = 67, while 5 and 2 give
        // 5*31+2 = 157, so field order matters.
        return (Integer.hashCode(this.questClearTrigger) * 31) + Integer.hashCode(this.floatTrigger);
    }

    @Override
    public final String toString() {
        return CommonUtils.joinWithIndices(this.questClearTrigger, this.floatTrigger, "MembershipBoostIntroState(questClearTrigger=", ", floatTrigger=", ")");
    }
}
