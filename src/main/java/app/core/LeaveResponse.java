/*
 * Serializable response with one boolean ok flag, built only by the mask constructor, which treats
 * a missing ok as false.
 */
package app.core;

import kotlinx.serialization.Serializable;

@Serializable
public final class LeaveResponse {

    public static final LeaveResponseCompanion Companion = new LeaveResponseCompanion();
    /**
     * ok is final; equals, hashCode and toString use only this field.
     */
    public final boolean ok;

    // Deserialization constructor: ok defaults to false when bit 0 of the mask is clear.
    public LeaveResponse(int i, boolean z) {
        // For example, mask 0 with z true gives ok false, and mask 1 with z true gives ok true.
        if ((i & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = z;
        }
    }

    @Override
    public final String toString() {
        return "LeaveResponse(ok=" + this.ok + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.ok);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaveResponse)) {
            return false;
        }
        LeaveResponse that = (LeaveResponse) other;
        return this.ok == that.ok;
    }
}
