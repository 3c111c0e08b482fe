// Renamed kotlin.comparisons.ComparisonsKt, moved by R8 into this package (rd: a = compareValues, b = minOf): hands on to the real functions.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class rd {
    private rd() {
    }

    /** compareValues(a, b): nulls first, then Comparable order. */
    public static <T extends Comparable<?>> int a(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** minOf(a, b): a when a <= b, else b (as kotlin.comparisons.minOf). */
    @SuppressWarnings("unchecked")
    public static <T extends Comparable<? super T>> T b(T a, T b) {
        return a.compareTo(b) <= 0 ? a : b;
    }
}
