/*
 * A value object pairing a drawable resource id with a label, with equality and hashing defined on
 * both fields.
 */
package app.ui2;

public final class PremiumFeature {
    public final int drawable;
    public final String label;


    public PremiumFeature(int drawable, String label) {
        this.drawable = drawable;
        this.label = label;
    }

    /** The drawable, as the lowered paywall reads it (feature.icon). */
    public int getIcon() {
        return drawable;
    }

    /** The label, as the lowered paywall reads it (feature.title). */
    public String getTitle() {
        return label;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PremiumFeature) {
                PremiumFeature premiumFeature = (PremiumFeature) other;
                // Two features are equal when their drawable ids match and their labels are equal.
                // The label must not be null here, or this line throws NullPointerException.
                return this.drawable == premiumFeature.drawable && this.label.equals(premiumFeature.label);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This agrees with equals. For example, drawable 2 and label "A" give 65 + 2 * 31 = 127. A
        // null label throws here as well.
        return this.label.hashCode() + Integer.hashCode(this.drawable) * 31;
    }

    public String toString() {
        return "PremiumFeature(drawable=" + this.drawable + ", label=" + this.label + ")";
    }
}
