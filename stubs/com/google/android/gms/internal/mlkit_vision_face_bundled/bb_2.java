// Renamed kotlin.ResultKt (bb_2; a = createFailure, b = throwOnFailure): hands on to the real functions.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class bb_2 {
    private bb_2() {
    }

    /** ResultKt.createFailure(exception): the unboxed failed result. */
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** ResultKt.throwOnFailure(result). */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
