/*
 * Immutable snapshot of fifteen environment floats: an ambient color and strength, darkness, a key
 * color, direction and strength, and god-ray, saturation, brightness and star-alpha levels. It
 * behaves as a value: equals, hashCode and toString each walk all fifteen fields in declaration
 * order.
 */
package app.scene;

import app.math.FloatMath;

public final class SceneEnvironmentSample {
    /**
     * The three ambient channels carry no range check, so any float is stored as given.
     */
    public final float ambientRed;

    public final float ambientGreen;
    public final float ambientBlue;

    public final float ambientStrength;

    public final float darkness;

    public final float keyRed;

    public final float keyGreen;

    public final float keyBlue;

    /**
     * directionX and directionY are stored as given and are not normalized here.
     */
    public final float directionX;

    public final float directionY;

    public final float keyStrength;

    public final float godRay;

    public final float saturation;

    public final float brightness;

    public final float starAlpha;

    /**
     * All fifteen parameters are floats in field order, so two swapped arguments compile without
     * error; callers must keep the positional order exactly.
     */
    public SceneEnvironmentSample(float ambientRed, float ambientGreen, float ambientBlue, float ambientStrength, float darkness, float keyRed, float keyGreen, float keyBlue, float directionX, float directionY, float keyStrength, float godRay, float saturation, float brightness, float starAlpha) {
        this.ambientRed = ambientRed;
        this.ambientGreen = ambientGreen;
        this.ambientBlue = ambientBlue;
        this.ambientStrength = ambientStrength;
        this.darkness = darkness;
        this.keyRed = keyRed;
        this.keyGreen = keyGreen;
        this.keyBlue = keyBlue;
        this.directionX = directionX;
        this.directionY = directionY;
        this.keyStrength = keyStrength;
        this.godRay = godRay;
        this.saturation = saturation;
        this.brightness = brightness;
        this.starAlpha = starAlpha;
    }

    public final boolean equals(Object obj) {
        // The identity check short-circuits before the fifteen comparisons.
        if (this == obj) {
            return true;
        }
        if (obj instanceof SceneEnvironmentSample) {
            SceneEnvironmentSample sceneEnvironmentSample = (SceneEnvironmentSample) obj;
            // Every field uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; this
            // matches Float.hashCode and keeps equal samples at equal hashes.
            return Float.compare(this.ambientRed, sceneEnvironmentSample.ambientRed) == 0 && Float.compare(this.ambientGreen, sceneEnvironmentSample.ambientGreen) == 0 && Float.compare(this.ambientBlue, sceneEnvironmentSample.ambientBlue) == 0 && Float.compare(this.ambientStrength, sceneEnvironmentSample.ambientStrength) == 0 && Float.compare(this.darkness, sceneEnvironmentSample.darkness) == 0 && Float.compare(this.keyRed, sceneEnvironmentSample.keyRed) == 0 && Float.compare(this.keyGreen, sceneEnvironmentSample.keyGreen) == 0 && Float.compare(this.keyBlue, sceneEnvironmentSample.keyBlue) == 0 && Float.compare(this.directionX, sceneEnvironmentSample.directionX) == 0 && Float.compare(this.directionY, sceneEnvironmentSample.directionY) == 0 && Float.compare(this.keyStrength, sceneEnvironmentSample.keyStrength) == 0 && Float.compare(this.godRay, sceneEnvironmentSample.godRay) == 0 && Float.compare(this.saturation, sceneEnvironmentSample.saturation) == 0 && Float.compare(this.brightness, sceneEnvironmentSample.brightness) == 0 && Float.compare(this.starAlpha, sceneEnvironmentSample.starAlpha) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // ambientRed's hash times 31 seeds the chain, the next thirteen fields pass through
        // FloatMath.mixFloat in declaration order, and starAlpha's hash is added last, so moving a
        // field within this chain changes every hash.
        return Float.hashCode(this.starAlpha) + FloatMath.mixFloat(this.brightness, FloatMath.mixFloat(this.saturation, FloatMath.mixFloat(this.godRay, FloatMath.mixFloat(this.keyStrength, FloatMath.mixFloat(this.directionY, FloatMath.mixFloat(this.directionX, FloatMath.mixFloat(this.keyBlue, FloatMath.mixFloat(this.keyGreen, FloatMath.mixFloat(this.keyRed, FloatMath.mixFloat(this.darkness, FloatMath.mixFloat(this.ambientStrength, FloatMath.mixFloat(this.ambientBlue, FloatMath.mixFloat(this.ambientGreen, Float.hashCode(this.ambientRed) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Prints all fifteen fields with their names in declaration order.
     */
    public final String toString() {
        return "SceneEnvironmentSample(ambientRed=" + this.ambientRed + ", ambientGreen=" + this.ambientGreen + ", ambientBlue=" + this.ambientBlue + ", ambientStrength=" + this.ambientStrength + ", darkness=" + this.darkness + ", keyRed=" + this.keyRed + ", keyGreen=" + this.keyGreen + ", keyBlue=" + this.keyBlue + ", directionX=" + this.directionX + ", directionY=" + this.directionY + ", keyStrength=" + this.keyStrength + ", godRay=" + this.godRay + ", saturation=" + this.saturation + ", brightness=" + this.brightness + ", starAlpha=" + this.starAlpha + ')';
    }
}
