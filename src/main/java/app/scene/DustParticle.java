/*
 * Immutable drawing snapshot of one dust particle: canvas position, opacity and ARGB color, with
 * value equality, hashing and a text form over all four fields.
 */
package app.scene;

import app.util.FloatMath;

public final class DustParticle {
    public final float xCanvas;
    public final float yCanvas;
    public final float opacity;
    public final int colorArgb;

    public DustParticle(float xCanvas, float yCanvas, float opacity, int colorArgb) {
        this.xCanvas = xCanvas;
        this.yCanvas = yCanvas;
        this.colorArgb = colorArgb;
        // The constructor order is x, y, opacity, color, while equals, hashCode and toString visit
        // color before opacity. Callers must follow the constructor order, since both middle
        // values can be numeric literals.
        this.opacity = opacity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DustParticle)) return false;
        DustParticle other = (DustParticle) obj;
        if (Float.compare(this.xCanvas, other.xCanvas) != 0) return false;
        if (Float.compare(this.yCanvas, other.yCanvas) != 0) return false;
        if (this.colorArgb != other.colorArgb) return false;
        // Float.compare makes NaN opacities equal each other and separates 0.0f from -0.0f.
        return Float.compare(this.opacity, other.opacity) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.xCanvas) * 31;
        hash = FloatMath.combineFloat(this.yCanvas, hash, 31);
        hash = FloatMath.combineInt(this.colorArgb, hash, 31);
        // Boxing and then calling hashCode yields the same value as Float.hashCode on the
        // primitive.
        return ((Float) Float.valueOf(this.opacity)).hashCode() + hash;
    }

    @Override
    public String toString() {
        String xString = "SceneCharacterDustParticle(xCanvas=" + this.xCanvas;
        String yString = xString + ", yCanvas=" + this.yCanvas;
        String colorString = yString + ", colorArgb=" + this.colorArgb;
        return colorString + ", opacity=" + this.opacity + ")";
    }
}
