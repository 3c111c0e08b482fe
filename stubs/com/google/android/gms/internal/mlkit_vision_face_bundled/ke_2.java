// Renamed kotlin.io.ByteStreamsKt (ke_2; a = readBytes): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.InputStream;

public final class ke_2 {
    private ke_2() {
    }

    /** InputStream.readBytes(). */
    public static byte[] a(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
