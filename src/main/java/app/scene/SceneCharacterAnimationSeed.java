/*
 * Immutable value holding a frame index, a progress within that frame and a walk bob offset, with
 * field-by-field equality, hashing and text form.
 */
package app.scene;

public final class SceneCharacterAnimationSeed {
    public final int frameIndex;
    public final float frameProgress;
    public final float walkBobCanvas;

    /**
     * Parameter order (frameProgress, walkBobCanvas, frameIndex) differs from field order, so
     * check positions when calling.
     */
    public SceneCharacterAnimationSeed(float frameProgress, float walkBobCanvas, int frameIndex) {
        this.frameIndex = frameIndex;
        this.frameProgress = frameProgress;
        this.walkBobCanvas = walkBobCanvas;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SceneCharacterAnimationSeed)) {
            return false;
        }
        SceneCharacterAnimationSeed other = (SceneCharacterAnimationSeed) o;
        if (this.frameIndex != other.frameIndex) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the
        // bit-based Float.hashCode used in hashCode.
        if (Float.compare(this.frameProgress, other.frameProgress) != 0) {
            return false;
        }
        return Float.compare(this.walkBobCanvas, other.walkBobCanvas) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.walkBobCanvas) + qf.i_2.b(this.frameProgress, Integer.hashCode(this.frameIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SceneCharacterAnimationSeed(frameIndex=" + this.frameIndex + ", frameProgress=" + this.frameProgress + ", walkBobCanvas=" + this.walkBobCanvas + ")";
    }
}
