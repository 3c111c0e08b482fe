// Renamed io.ktor.client.request.UtilsKt (R8 name zd_2, moved into this package): c = parameter(builder, key, value), handing on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;

public final class zd_2 {
    private zd_2() {}

    /** HttpRequestBuilder.parameter(key, value) */
    public static void c(HttpRequestBuilder builder, String key, Object value) {
        UtilsKt.parameter(builder, key, value);
    }
}
