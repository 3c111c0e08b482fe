// Renamed kotlin.coroutines.CoroutineContext.plus as R8 outlined it (ae_2.c): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.coroutines.CoroutineContext;

public final class ae_2 {
    private ae_2() {
    }

    /** first + second. */
    public static CoroutineContext c(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
