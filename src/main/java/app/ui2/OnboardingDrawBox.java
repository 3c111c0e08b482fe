/*
 * Holds a frame index and an opened flag as a value. Two boxes are equal exactly when both fields
 * match, and hashCode and toString use the same two fields.
 */
package app.ui2;

public final class OnboardingDrawBox {

    public final int frame;
    public final boolean opened;

    public OnboardingDrawBox(int index, boolean boolVal) {
        this.frame = index;
        this.opened = boolVal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingDrawBox)) return false;
        OnboardingDrawBox o2 = (OnboardingDrawBox) other;
        if (this.frame != o2.frame) return false;
        if (this.opened != o2.opened) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, frame 2 and opened true give 2 * 31 + 1231 = 1293.
        return Boolean.hashCode(this.opened) + (Integer.hashCode(this.frame) * 31);
    }

    @Override
    public final String toString() {
        return "OnboardingDrawBox(frame=" + this.frame + ", opened=" + this.opened + ")";
    }
}
