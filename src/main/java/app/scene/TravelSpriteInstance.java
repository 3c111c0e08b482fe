/*
 * Immutable sprite record with an id, image index, horizontal position, height and ground line. It
 * is compared, hashed and printed over all five fields, and GroundYComparator sorts these records
 * by groundY.
 */
package app.scene;

import app.util.FloatMath;
import app.util2.CommonUtils;

public final class TravelSpriteInstance {
    public final int id;
    public final int imageIndex;
    public final float x;
    public final float height;
    /**
     * Sort key for GroundYComparator; through Float.compareTo, NaN sorts after every number and
     * -0.0f before 0.0f.
     */
    public final float groundY;

    public TravelSpriteInstance(int id, int imageIndex, float x, float height, float groundY) {
        this.id = id;
        this.imageIndex = imageIndex;
        this.x = x;
        this.height = height;
        this.groundY = groundY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TravelSpriteInstance)) return false;
        TravelSpriteInstance other = (TravelSpriteInstance) obj;
        if (this.id != other.id) return false;
        if (this.imageIndex != other.imageIndex) return false;
        // Float.compare makes NaN fields match each other and keeps 0.0f distinct from -0.0f.
        if (Float.compare(this.x, other.x) != 0) return false;
        if (Float.compare(this.height, other.height) != 0) return false;
        return Float.compare(this.groundY, other.groundY) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        hash = FloatMath.combineInt(this.imageIndex, hash, 31);
        hash = FloatMath.combineFloat(this.x, hash, 31);
        hash = FloatMath.combineFloat(this.height, hash, 31);
        return Float.hashCode(this.groundY) + hash;
    }

    @Override
    public String toString() {
        String prefix = "TravelSpriteInstance(id=";
        // CommonUtils.newStringBuilder receives the id, the imageIndex, the prefix and the next
        // two labels; the remaining fields are appended after it in field order.
        return CommonUtils.newStringBuilder(this.id, this.imageIndex, prefix, ", imageIndex=", ", x=")
                .append(this.x).append(", height=")
                .append(this.height).append(", groundY=").append(this.groundY).append(")").toString();
    }
}
