package geometry;

/**
 * A mutable point reused across frames (x, y in pixels), so drawing code needs no new object per frame.
 */
public final class ScratchPoint {
    public float x;
    public float y;
}
