/*
 * Immutable integer rectangle given by its left and top corner and its width and height, compared
 * and hashed field by field as a value.
 */
package app.scene;

import app.math.FloatMath;
import app.util2.CommonUtils;

public final class CharacterAlphaBounds {
    public final int left;

    public final int top;
    public final int width;

    public final int height;

    /**
     * Values are stored as given; nothing checks that width or height is non-negative.
     */
    public CharacterAlphaBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CharacterAlphaBounds) {
                CharacterAlphaBounds characterAlphaBounds = (CharacterAlphaBounds) obj;
                // All four fields must match, so a box at the same corner with a different size is
                // not equal.
                if (this.left == characterAlphaBounds.left && this.top == characterAlphaBounds.top && this.width == characterAlphaBounds.width && this.height == characterAlphaBounds.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // left's hash times 31 seeds the chain, top and width pass through FloatMath.mixInt, and
        // height's hash is added last.
        return Integer.hashCode(this.height) + FloatMath.mixInt(this.width, FloatMath.mixInt(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // CommonUtils.twoFieldBuilder receives left, top and the first three label fragments;
        // width and height are appended after it.
        return CommonUtils.twoFieldBuilder(this.left, this.top, "CharacterAlphaBounds(left=", ", top=", ", width=").append(this.width).append(", height=").append(this.height).append(")").toString();
    }
}
