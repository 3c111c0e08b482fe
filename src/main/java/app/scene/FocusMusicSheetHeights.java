/*
 * Immutable pair of heights in dp, contentDp and chromeDp, compared and hashed as a value.
 */
package app.scene;

public final class FocusMusicSheetHeights {
    public final float contentDp;

    public final float chromeDp;

    public FocusMusicSheetHeights(float contentDp, float chromeDp) {
        this.contentDp = contentDp;
        this.chromeDp = chromeDp;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FocusMusicSheetHeights) {
                FocusMusicSheetHeights focusMusicSheetHeights = (FocusMusicSheetHeights) obj;
                // Float.compare makes NaN equal to itself and 0.0f differ from -0.0f, which agrees
                // with Float.hashCode.
                if (Float.compare(this.contentDp, focusMusicSheetHeights.contentDp) == 0 && Float.compare(this.chromeDp, focusMusicSheetHeights.chromeDp) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // contentDp's hash is weighted by 31 and chromeDp's added, so swapping the two values
        // generally changes the hash; the int arithmetic wraps on overflow.
        return Float.hashCode(this.chromeDp) + (Float.hashCode(this.contentDp) * 31);
    }

    public final String toString() {
        return "FocusMusicSheetHeights(contentDp=" + this.contentDp + ", chromeDp=" + this.chromeDp + ')';
    }
}
