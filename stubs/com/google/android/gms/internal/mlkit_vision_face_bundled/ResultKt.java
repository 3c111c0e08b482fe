// Renamed kotlin.ResultKt (ResultKt.throwOnFailure): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class ResultKt {
    private ResultKt() {
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
