/*
 * Holds one shared IntRange from 45 to 150 with both ends included, which is 106 values.
 */
package app.core;

public abstract class RangeHolder {
    public static final kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(45, 150);
}
