/*
 * Immutable rectangle of four floats (x, y, width and height) that is compared, hashed and printed
 * by value.
 */
package app.ui2;

import app.math.FloatMath;

public final class HomeBackgroundPlacement {
    public final float height;
    public final float width;
    public final float x;
    public final float y;

    /**
     * Arguments come in the order x, y, width, height, which differs from the field declaration
     * order, so pass them by position with care.
     */
    public HomeBackgroundPlacement(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeBackgroundPlacement)) {
            return false;
        }
        HomeBackgroundPlacement that = (HomeBackgroundPlacement) other;
        // Unlike ==, Float.compare makes NaN fields equal to each other and keeps 0.0f and -0.0f
        // apart.
        if (Float.compare(this.x, that.x) != 0 || Float.compare(this.y, that.y) != 0 || Float.compare(this.width, that.width) != 0 || Float.compare(this.height, that.height) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same four fields as equals: x's hash times 31, then y and width through
        // FloatMath.combine, plus height's hash.
        return Float.hashCode(this.height) + FloatMath.combine(this.width, FloatMath.combine(this.y, Float.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return "HomeBackgroundPlacement(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
