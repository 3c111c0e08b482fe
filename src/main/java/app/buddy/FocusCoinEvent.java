/*
 * Immutable value holding a coin award, a horizontal offset in dp and a long id; two events are
 * equal only when all three fields match.
 */
package app.buddy;

import app.hash.HashCodes;

public final class FocusCoinEvent {
    public final long id;
    public final int coinAwarded;
    public final int xOffsetDp;

    /**
     * Arguments come as coinAwarded, xOffsetDp, then id, which differs from the field order, so
     * callers must not pass the id first.
     */
    public FocusCoinEvent(int coinAwarded, int xOffsetDp, long id) {
        this.id = id;
        this.coinAwarded = coinAwarded;
        this.xOffsetDp = xOffsetDp;
    }

    public final long getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusCoinEvent)) {
            return false;
        } else {
            FocusCoinEvent event = (FocusCoinEvent) other;
            if (this.id != event.id) {
                return false;
            } else if (this.coinAwarded != event.coinAwarded) {
                return false;
            } else {
                return this.xOffsetDp == event.xOffsetDp;
            }
        }
    }

    public int hashCode() {
        // Starts from Long.hashCode(id) times 31, folds in coinAwarded through HashCodes.mixInt
        // with 31, then adds the hash of xOffsetDp. Equal events therefore give equal hashes.
        int result = Long.hashCode(this.id) * 31;
        int combined = HashCodes.mixInt(this.coinAwarded, result, 31);
        return Integer.hashCode(this.xOffsetDp) + combined;
    }

    public String toString() {
        return "FocusCoinEvent(id=" + this.id + ", coinAwarded=" + this.coinAwarded + ", xOffsetDp=" + this.xOffsetDp + ")";
    }
}
