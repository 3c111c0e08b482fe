// Renamed kotlin.LazyKt (ab_2; b = lazy(initializer)): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ab_2 {
    private ab_2() {
    }

    /** LazyKt.lazy(initializer): a synchronized lazy value. */
    public static Lazy b(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
