// Renamed kotlin.collections.SetsKt (gc_2): each member hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class gc_2 {
    private gc_2() {
    }

    /** Set.minus(element). */
    public static <T> Set<T> b(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** Set.plus(elements). */
    public static <T> Set<T> d(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    /** Set.plus(element). */
    public static <T> Set<T> e(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    /** setOf(element). */
    public static <T> Set<T> f(T element) {
        return SetsKt.setOf(element);
    }
}
