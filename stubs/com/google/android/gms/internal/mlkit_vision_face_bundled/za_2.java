// Renamed kotlin.ExceptionsKt (za_2; a = addSuppressed): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class za_2 {
    private za_2() {
    }

    /** Throwable.addSuppressed(exception). */
    public static void a(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
