/*
 * Immutable pair of rectangles in pixels, a full frame and a visible region, each given by left,
 * top, width and height. It has value equality, hashing and a helper for the visible region's
 * horizontal center.
 */
package app.scene;

import hashing.FloatMath;

public final class SceneCharacterRenderLayout {

    public final float frameLeftPx;
    public final float frameTopPx;
    public final float frameWidthPx;
    public final float frameHeightPx;

    public final float visibleLeftPx;
    public final float visibleTopPx;
    public final float visibleWidthPx;
    public final float visibleHeightPx;

    /**
     * Midpoint of the visible region: with visibleLeftPx 10 and visibleWidthPx 100 it returns 50 +
     * 10 = 60.
     */
    public final float centerX() {
        return this.visibleWidthPx / 2.0F + this.visibleLeftPx;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with Float.compare in declaration order, so NaN equals NaN and 0.0
        // differs from -0.0; the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof SceneCharacterRenderLayout)) {
                return false;
            } else {
                SceneCharacterRenderLayout that = (SceneCharacterRenderLayout)other;
                if (Float.compare(this.frameLeftPx, that.frameLeftPx) != 0) {
                    return false;
                } else if (Float.compare(this.frameTopPx, that.frameTopPx) != 0) {
                    return false;
                } else if (Float.compare(this.frameWidthPx, that.frameWidthPx) != 0) {
                    return false;
                } else if (Float.compare(this.frameHeightPx, that.frameHeightPx) != 0) {
                    return false;
                } else if (Float.compare(this.visibleLeftPx, that.visibleLeftPx) != 0) {
                    return false;
                } else if (Float.compare(this.visibleTopPx, that.visibleTopPx) != 0) {
                    return false;
                } else if (Float.compare(this.visibleWidthPx, that.visibleWidthPx) != 0) {
                    return false;
                } else {
                    return Float.compare(this.visibleHeightPx, that.visibleHeightPx) == 0;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from frameLeftPx, folds the next six fields through FloatMath.combineHash with
        // multiplier 31, then adds the hash of visibleHeightPx.
        int result = Float.hashCode(this.frameLeftPx);
        result = FloatMath.combineHash(this.frameTopPx, result * 31, 31);
        result = FloatMath.combineHash(this.frameWidthPx, result, 31);
        result = FloatMath.combineHash(this.frameHeightPx, result, 31);
        result = FloatMath.combineHash(this.visibleLeftPx, result, 31);
        result = FloatMath.combineHash(this.visibleTopPx, result, 31);
        result = FloatMath.combineHash(this.visibleWidthPx, result, 31);
        return result + Float.hashCode(this.visibleHeightPx);
    }

    @Override
    public final String toString() {
        return "SceneCharacterRenderLayout(frameLeftPx=" + this.frameLeftPx + ", frameTopPx=" + this.frameTopPx + ", frameWidthPx=" + this.frameWidthPx + ", frameHeightPx=" + this.frameHeightPx + ", visibleLeftPx=" + this.visibleLeftPx + ", visibleTopPx=" + this.visibleTopPx + ", visibleWidthPx=" + this.visibleWidthPx + ", visibleHeightPx=" + this.visibleHeightPx + ")";
    }

    /**
     * Values are stored as given, with no check that the visible region lies inside the frame or
     * that sizes are non-negative.
     */
    public SceneCharacterRenderLayout(float frameLeftPx, float frameTopPx, float frameWidthPx, float frameHeightPx, float visibleLeftPx, float visibleTopPx, float visibleWidthPx, float visibleHeightPx) {
        this.frameLeftPx = frameLeftPx;
        this.frameTopPx = frameTopPx;
        this.frameWidthPx = frameWidthPx;
        this.frameHeightPx = frameHeightPx;
        this.visibleLeftPx = visibleLeftPx;
        this.visibleTopPx = visibleTopPx;
        this.visibleWidthPx = visibleWidthPx;
        this.visibleHeightPx = visibleHeightPx;
    }
}
