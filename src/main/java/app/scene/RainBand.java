/*
 * Immutable description of one band of rain: a count with speed, length, stroke and alpha,
 * compared and hashed as a value.
 */
package app.scene;

import app.math.FloatMath;

public final class RainBand {
    public final int count;

    public final float speed;
    public final float length;

    public final float stroke;

    public final float alpha;

    /**
     * count is the last constructor parameter but the first field in equals, hashCode and
     * toString; no value is range-checked.
     */
    public RainBand(float speed, float length, float stroke, float alpha, int count) {
        this.count = count;
        this.speed = speed;
        this.length = length;
        this.stroke = stroke;
        this.alpha = alpha;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RainBand) {
                RainBand rainBand = (RainBand) obj;
                // count is compared with ==, the floats with Float.compare, so NaN equals NaN and
                // 0.0f differs from -0.0f.
                if (this.count == rainBand.count && Float.compare(this.speed, rainBand.speed) == 0 && Float.compare(this.length, rainBand.length) == 0 && Float.compare(this.stroke, rainBand.stroke) == 0 && Float.compare(this.alpha, rainBand.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // count's hash times 31 seeds the chain, then speed, length and stroke pass through
        // FloatMath.mixFloat and alpha's hash is added last.
        return Float.hashCode(this.alpha) + FloatMath.mixFloat(this.stroke, FloatMath.mixFloat(this.length, FloatMath.mixFloat(this.speed, Integer.hashCode(this.count) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "RainBand(count=" + this.count + ", speed=" + this.speed + ", length=" + this.length + ", stroke=" + this.stroke + ", alpha=" + this.alpha + ')';
    }
}
