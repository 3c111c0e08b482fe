/*
 * Immutable thin rectangle in canvas units with variable left, top and width. Its height is fixed
 * at 3.0, which appears in toString and hashCode but is not stored.
 */
package app.scene;

import hashing.FloatMath;

public final class SceneCharacterShadowRect {

    public final float leftCanvas;
    public final float topCanvas;
    public final float widthCanvas;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SceneCharacterShadowRect)) {
                return false;
            } else {
                SceneCharacterShadowRect that = (SceneCharacterShadowRect)other;
                if (Float.compare(this.leftCanvas, that.leftCanvas) != 0) {
                    return false;
                } else if (Float.compare(this.topCanvas, that.topCanvas) != 0) {
                    return false;
                } else if (Float.compare(this.widthCanvas, that.widthCanvas) != 0) {
                    return false;
                } else {
                    // The height is the constant 3.0 on both sides, so once left, top and width
                    // match, this check always passes.
                    return Float.compare(3.0F, 3.0F) == 0;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.leftCanvas);
        result = FloatMath.combineHash(this.topCanvas, result * 31, 31);
        result = FloatMath.combineHash(this.widthCanvas, result, 31);
        // Adds the hash of the fixed 3.0 height, so the result varies only with left, top and
        // width.
        return result + Float.hashCode(3.0F);
    }

    @Override
    public final String toString() {
        return "SceneCharacterShadowRect(leftCanvas=" + this.leftCanvas + ", topCanvas=" + this.topCanvas + ", widthCanvas=" + this.widthCanvas + ", heightCanvas=" + 3.0F + ")";
    }

    public SceneCharacterShadowRect(float leftCanvas, float topCanvas, float widthCanvas) {
        this.leftCanvas = leftCanvas;
        this.topCanvas = topCanvas;
        this.widthCanvas = widthCanvas;
    }
}
