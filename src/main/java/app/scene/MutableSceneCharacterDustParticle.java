/*
 * Mutable record for one dust particle: canvas position, velocity, age against a lifetime, ARGB
 * color and an active flag. It has value equality and hashing over all eight fields.
 */
package app.scene;

import hashing.FloatMath;

public final class MutableSceneCharacterDustParticle {

    public float xCanvas        = 0.0F;
    public float yCanvas        = 0.0F;
    public float velocityX      = 0.0F;
    public float velocityY      = 0.0F;
    public float ageSeconds     = 0.0F;
    /**
     * Defaults to 1 second rather than 0, so a freshly made particle has a non-zero lifetime.
     */
    public float lifeSeconds    = 1.0F;
    public int   colorArgb      = 0;
    public boolean active       = false;

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; the
        // first mismatching field returns false.
        if (this != other) {
            if (!(other instanceof MutableSceneCharacterDustParticle)) {
                return false;
            } else {
                MutableSceneCharacterDustParticle that = (MutableSceneCharacterDustParticle)other;
                if (Float.compare(this.xCanvas, that.xCanvas) != 0) {
                    return false;
                } else if (Float.compare(this.yCanvas, that.yCanvas) != 0) {
                    return false;
                } else if (Float.compare(this.velocityX, that.velocityX) != 0) {
                    return false;
                } else if (Float.compare(this.velocityY, that.velocityY) != 0) {
                    return false;
                } else if (Float.compare(this.ageSeconds, that.ageSeconds) != 0) {
                    return false;
                } else if (Float.compare(this.lifeSeconds, that.lifeSeconds) != 0) {
                    return false;
                } else if (this.colorArgb != that.colorArgb) {
                    return false;
                } else {
                    return this.active == that.active;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from xCanvas and folds the remaining fields, in declaration order,
        // through FloatMath helpers with multiplier 31. It ends by adding
        // Boolean.hashCode(active), which is 1231 or 1237. Because every field is mutable and
        // hashed, changing one while the particle sits in a hash-based collection leaves it
        // unfindable there.
        int result = Float.hashCode(this.xCanvas);
        result = FloatMath.combineHash(this.yCanvas, result * 31, 31);
        result = FloatMath.combineHash(this.velocityX, result, 31);
        result = FloatMath.combineHash(this.velocityY, result, 31);
        result = FloatMath.combineHash(this.ageSeconds, result, 31);
        result = FloatMath.combineHash(this.lifeSeconds, result, 31);
        result = FloatMath.combineIntHash(this.colorArgb, result, 31);
        return result + Boolean.hashCode(this.active);
    }

    @Override
    public final String toString() {
        return "MutableSceneCharacterDustParticle(xCanvas=" + this.xCanvas + ", yCanvas=" + this.yCanvas + ", velocityX=" + this.velocityX + ", velocityY=" + this.velocityY + ", ageSeconds=" + this.ageSeconds + ", lifeSeconds=" + this.lifeSeconds + ", colorArgb=" + this.colorArgb + ", active=" + this.active + ")";
    }
}
