/*
 * Immutable pair of a horizontal scroll position and a direction, with value equality, hashing and
 * text form.
 */
package app.scene;

public final class TravelBoundedScroll {
    public final float scrollX;
    public final float direction;

    public TravelBoundedScroll(float scrollX, float direction) {
        this.scrollX = scrollX;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TravelBoundedScroll)) {
            return false;
        }
        TravelBoundedScroll other = (TravelBoundedScroll) o;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, consistent
        // with Float.hashCode.
        if (Float.compare(this.scrollX, other.scrollX) != 0) {
            return false;
        }
        return Float.compare(this.direction, other.direction) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(scrollX) + hash(direction), so swapping the two values usually changes
        // it.
        return Float.hashCode(this.direction) + Float.hashCode(this.scrollX) * 31;
    }

    @Override
    public final String toString() {
        return "TravelBoundedScroll(scrollX=" + this.scrollX + ", direction=" + this.direction + ")";
    }
}
