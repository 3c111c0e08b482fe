/*
 * Immutable pair of a drawable int and a label, compared and hashed by both fields.
 */
package app.ui2;

public final class PremiumBenefit {
    public final int drawable;
    public final String label;

    public PremiumBenefit(int drawable, String label) {
        this.drawable = drawable;
        this.label = label;
    }

    /** The drawable, as the lowered paywall reads it (benefit.icon). */
    public int getIcon() {
        return drawable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumBenefit)) {
            return false;
        }
        PremiumBenefit it = (PremiumBenefit) other;
        // The label must be non-null here and in hashCode, since both call its methods directly.
        return this.drawable == it.drawable && this.label.equals(it.label);
    }

    public final int hashCode() {
        // For example, a drawable of 2 adds 62 to the label's hash.
        return this.label.hashCode() + (Integer.hashCode(this.drawable) * 31);
    }

    public final String toString() {
        return "PremiumBenefit(drawable=" + this.drawable + ", label=" + this.label + ")";
    }
}
