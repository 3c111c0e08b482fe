/*
 * Immutable value type for one effect's frame grid, with equality and hashing over all seven
 * fields.
 */
package app.focus;

import app.util.FloatMath;

/**
 * 单个 WZ 特效资源的帧网格描述。
 */
public final class WzEffectSpec {
    public final String assetName;
    public final int frameCount;
    public final int cellWidth;
    public final int cellHeight;
    public final int anchorX;
    public final int anchorY;
    /**
     * Delay per frame; one pass over all frames takes frameCount times this, so 12 frames at 90 ms
     * take 1080 ms.
     */
    public final long frameDelayMillis;

    public WzEffectSpec(String assetName, int frameCount, int cellWidth, int cellHeight, int anchorX, int anchorY, long frameDelayMillis) {
        this.assetName = assetName;
        this.frameCount = frameCount;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.frameDelayMillis = frameDelayMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WzEffectSpec)) return false;
        WzEffectSpec wzEffectSpec = (WzEffectSpec) o;
        // assetName is compared with equals first, then the six numeric fields, and any difference
        // makes the specs unequal.
        if (!this.assetName.equals(wzEffectSpec.assetName)) return false;
        if (this.frameCount != wzEffectSpec.frameCount) return false;
        if (this.cellWidth != wzEffectSpec.cellWidth) return false;
        if (this.cellHeight != wzEffectSpec.cellHeight) return false;
        if (this.anchorX != wzEffectSpec.anchorX) return false;
        if (this.anchorY != wzEffectSpec.anchorY) return false;
        return this.frameDelayMillis == wzEffectSpec.frameDelayMillis;
    }

    @Override
    public final int hashCode() {
        // The hash starts from assetName's hash times 31, folds in the five int fields through
        // FloatMath.combineHash, and then adds the delay's Long hash, matching the fields that
        // equals checks.
        return Long.hashCode(this.frameDelayMillis) + FloatMath.combineHash(this.anchorY, FloatMath.combineHash(this.anchorX, FloatMath.combineHash(this.cellHeight, FloatMath.combineHash(this.cellWidth, FloatMath.combineHash(this.frameCount, this.assetName.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WzEffectSpec(assetName=");
        sb.append(this.assetName);
        sb.append(", frameCount=");
        sb.append(this.frameCount);
        sb.append(", cellWidth=");
        // For each pair of int fields, FloatMath.appendFields receives a value, a label, a second
        // value and the next label.
        FloatMath.appendFields(sb, this.cellWidth, ", cellHeight=", this.cellHeight, ", anchorX=");
        FloatMath.appendFields(sb, this.anchorX, ", anchorY=", this.anchorY, ", frameDelayMillis=");
        return sb.append(this.frameDelayMillis).append(")").toString();
    }
}
