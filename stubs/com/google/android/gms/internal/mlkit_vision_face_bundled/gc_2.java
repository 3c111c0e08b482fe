// Renamed kotlin.collections.SetsKt (gc_2): each member hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class gc_2 {
    private gc_2() {
    }

    /** Set.minus(element). */
    public static Set b(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** Set.plus(elements). */
    public static Set d(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** Set.plus(element). */
    public static Set e(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** setOf(element). */
    public static Set f(Object element) {
        return SetsKt.setOf(element);
    }
}
