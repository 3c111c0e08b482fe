/*
 * Immutable value holding four canvas offsets and a focusing flag for a character. It is built
 * from arguments plus a bitmask that can zero any offset or clear the flag. Equality, hashing and
 * the text form all cover the same five fields, so two placements with equal effective values
 * compare equal and hash alike.
 */
package app.scene;

import app.util.FloatMath;

public final class CharacterPlacement {
    public final float xOffsetCanvas;
    public final float footOffsetCanvas;
    public final float verticalOffsetCanvas;
    public final float shadowOffsetCanvas;
    /**
     * Cleared only by bit 16 of the constructor mask, unlike the offsets, which bits 1 to 8 reset
     * to zero.
     */
    public final boolean focusing;

    // Each set bit in mask replaces the matching argument with its default.
    public CharacterPlacement(float xOffsetCanvas, float footOffsetCanvas, float verticalOffsetCanvas, float shadowOffsetCanvas, int mask) {
        // Bits 1, 2, 4 and 8 map in order to the x, foot, vertical and shadow offsets; for
        // example, mask 5 zeroes x and vertical while foot and shadow keep their arguments.
        xOffsetCanvas = (mask & 1) != 0 ? 0.0f : xOffsetCanvas;
        footOffsetCanvas = (mask & 2) != 0 ? 0.0f : footOffsetCanvas;
        verticalOffsetCanvas = (mask & 4) != 0 ? 0.0f : verticalOffsetCanvas;
        shadowOffsetCanvas = (mask & 8) != 0 ? 0.0f : shadowOffsetCanvas;
        this.xOffsetCanvas = xOffsetCanvas;
        this.footOffsetCanvas = footOffsetCanvas;
        this.verticalOffsetCanvas = verticalOffsetCanvas;
        this.shadowOffsetCanvas = shadowOffsetCanvas;
        // Bit 16 works the other way from the offset bits: when set, focusing becomes false, and
        // mask 0 gives true.
        this.focusing = (mask & 16) == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CharacterPlacement)) return false;
        CharacterPlacement other = (CharacterPlacement) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the Float.hashCode used in hashCode.
        if (Float.compare(this.xOffsetCanvas, other.xOffsetCanvas) != 0) return false;
        if (Float.compare(this.footOffsetCanvas, other.footOffsetCanvas) != 0) return false;
        if (Float.compare(this.verticalOffsetCanvas, other.verticalOffsetCanvas) != 0) return false;
        if (Float.compare(this.shadowOffsetCanvas, other.shadowOffsetCanvas) != 0) return false;
        return this.focusing == other.focusing;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.xOffsetCanvas) * 31;
        hash = FloatMath.combineFloat(this.footOffsetCanvas, hash, 31);
        hash = FloatMath.combineFloat(this.verticalOffsetCanvas, hash, 31);
        hash = FloatMath.combineFloat(this.shadowOffsetCanvas, hash, 31);
        return Boolean.hashCode(this.focusing) + hash;
    }

    @Override
    public String toString() {
        // The text starts with the label SceneCharacterPlacement, not the class name, so anything
        // that parses or searches logs must use that label.
        String result = "SceneCharacterPlacement(xOffsetCanvas=" + this.xOffsetCanvas;
        result = result + ", footOffsetCanvas=" + this.footOffsetCanvas;
        result = result + ", verticalOffsetCanvas=" + this.verticalOffsetCanvas;
        result = result + ", shadowOffsetCanvas=" + this.shadowOffsetCanvas;
        return result + ", focusing=" + this.focusing + ")";
    }
}
