/*
 * Immutable value of four floats (x, size, speed and phase) that is compared, hashed and printed
 * by value.
 */
package app.ui2;

import app.math.FloatMath;

public final class DustMote {
    public final float phase;
    public final float size;
    public final float speed;
    public final float x;

    public DustMote(float x, float size, float speed, float phase) {
        this.x = x;
        this.size = size;
        this.speed = speed;
        this.phase = phase;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DustMote)) {
            return false;
        }
        DustMote that = (DustMote) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f. Two motes that
        // differ only in the sign of a zero are therefore unequal.
        if (Float.compare(this.x, that.x) != 0 || Float.compare(this.size, that.size) != 0 || Float.compare(this.speed, that.speed) != 0 || Float.compare(this.phase, that.phase) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from Float.hashCode(x) * 31, feeds size and then speed through
        // FloatMath.combine, and finally adds phase's hash.
        return Float.hashCode(this.phase) + FloatMath.combine(this.speed, FloatMath.combine(this.size, Float.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return "DustMote(x=" + this.x + ", size=" + this.size + ", speed=" + this.speed + ", phase=" + this.phase + ")";
    }
}
