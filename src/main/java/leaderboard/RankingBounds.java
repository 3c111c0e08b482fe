/*
 * Serializable value type for an integer rectangle, with equality, hashing and text all built from
 * x, y, width and height. Code uses the four-int constructor. The constructor taking a bitmask is
 * the deserialization path and rejects input that lacks any of the four properties.
 */
package leaderboard;

import app.util2.CommonUtils;
import hashing.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RankingBounds {
    public static final RankingBoundsCompanion Companion = new RankingBoundsCompanion();
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    @Override
    public final String toString() {
        return CommonUtils.startBuilder(this.x, this.y, "RankingBounds(x=", ", y=", ", width=").append(this.width).append(", height=").append(this.height)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Starts from x × 31 and folds in y and width through HashUtils.combine, then adds
        // height's hash. Equal bounds therefore always hash alike.
        int result = Integer.hashCode(this.x) * 31;
        int withY = HashUtils.combine(this.y, result, 31);
        int withWidth = HashUtils.combine(this.width, withY, 31);
        return Integer.hashCode(this.height) + withWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingBounds)) {
            return false;
        }
        RankingBounds rankingBounds = (RankingBounds) other;
        // Fields are compared in x, y, width, height order, and the first mismatch returns false.
        if (this.x != rankingBounds.x) {
            return false;
        }
        if (this.y != rankingBounds.y) {
            return false;
        }
        if (this.width != rankingBounds.width) {
            return false;
        }
        return this.height == rankingBounds.height;
    }

    public RankingBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public RankingBounds(int seenMask, int x, int y, int width, int height) {
        // All four properties are required when deserializing.
        if (15 != (seenMask & 0xf)) {
            // Reached when any of the low four mask bits is clear. A mask of 7 lacks one property
            // and throws, while 31 passes because higher bits are ignored.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, RankingBoundsSerializer.INSTANCE.getDescriptor());
        }
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
