// Renamed kotlin.collections.CollectionsKt (ec_2): each member hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ec_2 {
    private ec_2() {
    }

    /** arrayListOf(elements). */
    public static ArrayList a(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Collection.indices. */
    public static IntRange e(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** listOf(element). */
    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements); Kotlin callers hand over an array (ec_2.h(arrayOf(...))) and get its items. */
    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        if (elements.length == 1 && elements[0] instanceof Object[]) return CollectionsKt.listOf((T[]) elements[0]);
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(). */
    public static void m() {
        CollectionsKt.throwIndexOverflow();
    }
}
