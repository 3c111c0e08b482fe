/*
 * Picks one 32-bit half of a packed size: the low half when the orientation is vertical, otherwise
 * the high half.
 */
package app.lifecycle;

import app.layout.PackedSize;
import androidx.compose.foundation.gestures.Orientation;

public abstract class AxisUtils {
    public static final int getPrimaryAxisValue(PackedSize size) {
        return (int) (size.orientation == Orientation.Vertical ? size.packedValue() & 4294967295L : size.packedValue() >> 32);
    }
}
