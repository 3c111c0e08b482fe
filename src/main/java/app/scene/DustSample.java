/*
 * Immutable sample of a canvas point and an ARGB color, with value equality, hashing and a text
 * form over those three fields.
 */
package app.scene;

import app.util.FloatMath;

public final class DustSample {
    public final float xCanvas;
    public final float yCanvas;
    public final int colorArgb;

    public DustSample(float xCanvas, float yCanvas, int colorArgb) {
        this.xCanvas = xCanvas;
        this.yCanvas = yCanvas;
        this.colorArgb = colorArgb;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DustSample)) return false;
        DustSample other = (DustSample) obj;
        if (Float.compare(this.xCanvas, other.xCanvas) != 0) return false;
        if (Float.compare(this.yCanvas, other.yCanvas) != 0) return false;
        // Float.compare makes NaN coordinates equal each other and separates 0.0f from -0.0f.
        return this.colorArgb == other.colorArgb;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.xCanvas) * 31;
        hash = FloatMath.combineFloat(this.yCanvas, hash, 31);
        // The color hash is added after the y step with no further multiply by 31, unlike the
        // earlier fields.
        return hash + Integer.hashCode(this.colorArgb);
    }

    @Override
    public String toString() {
        String prefix = "SceneCharacterDustSample(xCanvas=" + this.xCanvas;
        prefix = prefix + ", yCanvas=" + this.yCanvas;
        return FloatMath.appendInt(new StringBuilder(prefix).append(", colorArgb="), this.colorArgb, ")");
    }
}
