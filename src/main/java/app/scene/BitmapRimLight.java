/*
 * Immutable rim-light description: a direction, a strength and a shadow-darkening switch read from
 * a flags word, with value-style equals, hashCode and toString. The color components 1.0, 0.88 and
 * 0.55 are constants rather than fields, so they appear in the hash and the text form but never
 * tell two instances apart.
 */
package app.scene;

import app.math.FloatMath;

public final class BitmapRimLight {
    public final float directionX;

    public final float directionY;
    public final float strength;

    public final boolean darkenShadow;

    /**
     * Every bit of flags other than 64 is dropped, so flags 65 and 64 build equal objects while
     * flags 1 gives darkenShadow false.
     */
    public BitmapRimLight(float directionX, float directionY, float strength, int flags) {
        // Bit 64 of the flags turns on shadow darkening.
        boolean darkenShadow = (flags & 64) != 0;
        this.directionX = directionX;
        this.directionY = directionY;
        this.strength = strength;
        this.darkenShadow = darkenShadow;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapRimLight) {
                BitmapRimLight bitmapRimLight = (BitmapRimLight) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches Float.hashCode.
                if (Float.compare(this.directionX, bitmapRimLight.directionX) == 0 && Float.compare(this.directionY, bitmapRimLight.directionY) == 0 && Float.compare(this.strength, bitmapRimLight.strength) == 0 && Float.compare(1.0f, 1.0f) == 0 && Float.compare(0.88f, 0.88f) == 0 && Float.compare(0.55f, 0.55f) == 0 && this.darkenShadow == bitmapRimLight.darkenShadow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded in declaration order through FloatMath.mixFloat, seeded with
        // directionX's hash times 31, and the boolean's hash is added last.
        return Boolean.hashCode(this.darkenShadow) + FloatMath.mixFloat(0.55f, FloatMath.mixFloat(0.88f, FloatMath.mixFloat(1.0f, FloatMath.mixFloat(this.strength, FloatMath.mixFloat(this.directionY, Float.hashCode(this.directionX) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "BitmapRimLight(directionX=" + this.directionX + ", directionY=" + this.directionY + ", strength=" + this.strength + ", red=1.0, green=0.88, blue=0.55, darkenShadow=" + this.darkenShadow + ')';
    }
}
