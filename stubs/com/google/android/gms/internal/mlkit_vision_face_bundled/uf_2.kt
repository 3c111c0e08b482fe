// Renamed kotlin.TuplesKt (mlkit_vision_face_bundled.uf_2; a = to), R8-moved into this package: hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled

object uf_2 {
    /** first to second: the pair of both values. */
    @JvmStatic
    fun <A, B> a(first: A, second: B): Pair<A, B> = first to second
}
