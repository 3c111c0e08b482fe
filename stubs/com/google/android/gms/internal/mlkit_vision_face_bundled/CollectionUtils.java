// Renamed kotlin.collections.CollectionsKt (CollectionUtils): each member hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** listOf(elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
