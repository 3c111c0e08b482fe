/*
 * Immutable value describing one experience award: an id, the amount, an extra amount for
 * membership, a horizontal offset in dp, and two flags, levelUp and blocksSpeechBubble. Equality,
 * hashing and the text form all cover the same six fields.
 */
package app.buddy;

import app.hash.HashCodes;

public final class FocusExpEvent {
    public final long id;
    public final int expAwarded;
    public final int membershipExtra;
    public final int xOffsetDp;
    public final boolean levelUp;
    public final boolean blocksSpeechBubble;

    public FocusExpEvent(long id, int expAwarded, int membershipExtra, int xOffsetDp, boolean levelUp, boolean blocksSpeechBubble) {
        this.id = id;
        this.expAwarded = expAwarded;
        this.membershipExtra = membershipExtra;
        this.xOffsetDp = xOffsetDp;
        this.levelUp = levelUp;
        this.blocksSpeechBubble = blocksSpeechBubble;
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * FocusExpEvent whose six fields all match; null or any other type gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FocusExpEvent) {
                FocusExpEvent event = (FocusExpEvent) other;
                if (this.id == event.id && this.expAwarded == event.expAwarded && this.membershipExtra == event.membershipExtra && this.xOffsetDp == event.xOffsetDp && this.levelUp == event.levelUp && this.blocksSpeechBubble == event.blocksSpeechBubble) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Chains the fields in declaration order: the hash of id times 31, then expAwarded,
     * membershipExtra and xOffsetDp through HashCodes.mixInt, levelUp through
     * HashCodes.mixBoolean, and finally the hash of blocksSpeechBubble is added. It reads only the
     * fields that equals compares, so equal events hash alike.
     */
    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        int withExp = HashCodes.mixInt(this.expAwarded, result, 31);
        int withExtra = HashCodes.mixInt(this.membershipExtra, withExp, 31);
        int withLevelUp = HashCodes.mixBoolean(HashCodes.mixInt(this.xOffsetDp, withExtra, 31), 31, this.levelUp);
        return Boolean.hashCode(this.blocksSpeechBubble) + withLevelUp;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FocusExpEvent(id=");
        sb.append(this.id);
        sb.append(", expAwarded=");
        sb.append(this.expAwarded);
        sb.append(", membershipExtra=");
        sb.append(this.membershipExtra);
        sb.append(", xOffsetDp=");
        sb.append(this.xOffsetDp);
        sb.append(", levelUp=");
        sb.append(this.levelUp);
        sb.append(", blocksSpeechBubble=");
        sb.append(this.blocksSpeechBubble);
        sb.append(')');
        return sb.toString();
    }
}
