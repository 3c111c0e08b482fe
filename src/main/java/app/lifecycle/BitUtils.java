/*
 * Extracts a five-bit field (0 to 31) starting at the given shift.
 */
package app.lifecycle;

public abstract class BitUtils {
    public static final int extractBits(int i, int shift) {
        return (i >> shift) & 31;
    }
}
